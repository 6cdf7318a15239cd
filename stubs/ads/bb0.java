// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class bb0 {
    public bb0(Object a, Object b) {}
    public bb0(Object a, Object b, Object c, int d) {}
}
