// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class rj0 {
    public rj0(Object a, Object b, int c) {}
}
