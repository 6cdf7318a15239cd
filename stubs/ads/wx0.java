// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class wx0 {
    public wx0(Object a, Object b, Object c, Object d, int e) {}
}
