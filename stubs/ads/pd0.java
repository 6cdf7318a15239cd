// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class pd0 {
    public pd0(Object a, Object b, int c) {}
}
