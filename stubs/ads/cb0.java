// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class cb0 {
    public cb0(Object a, Object b, Object c, int d) {}
}
