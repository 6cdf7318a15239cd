// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ab0 {
    public ab0(Object a, Object b, Object c, int d) {}
}
