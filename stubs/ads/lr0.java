// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class lr0 {
    public lr0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int i) {}
}
