// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class k70 {
    public k70(Object a, Object b, int c) {}
}
