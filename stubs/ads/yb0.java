// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class yb0 {
    public yb0(Object a, Object b, int c) {}
}
