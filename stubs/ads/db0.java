// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class db0 {
    public db0(Object a, Object b) {}
    public db0(Object a, Object b, Object c, int d) {}
}
