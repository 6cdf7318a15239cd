// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class wj0 {
    public wj0(Object a, Object b, Object c, Object d, int e) {}
}
