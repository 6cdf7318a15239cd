// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class qd0 {
    public qd0(Object a, Object b, int c) {}
}
