// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class m11 {
    public m11(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int j) {}
}
