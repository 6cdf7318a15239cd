// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ie0 {
    public ie0(Object a, Object b, Object c, int d) {}
}
