// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class eb0 {
    public eb0(Object a, Object b) {}
    public eb0(Object a, Object b, Object c, int d) {}
}
