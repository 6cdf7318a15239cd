// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class rj0 {
    public rj0(Object a, Object b, int c) {}
}
