// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class qe0 {
    public qe0(Object a, Object b, Object c, Object d, Object e, int f) {}
}
