// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class hc0 {
    public hc0(Object a, Object b, int c) {}
}
