// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ce0 {
    public ce0(Object a, Object b, int c) {}
}
