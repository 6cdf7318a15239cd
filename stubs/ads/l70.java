// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class l70 {
    public l70(Object a, Object b, int c) {}
}
