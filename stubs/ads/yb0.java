// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class yb0 {
    public yb0(Object a, Object b, int c) {}
}
