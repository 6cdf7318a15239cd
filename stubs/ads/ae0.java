// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ae0 {
    public ae0(Object a, Object b, int c) {}
}
