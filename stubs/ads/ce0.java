// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ce0 {
    public ce0(Object a, Object b, int c) {}
}
