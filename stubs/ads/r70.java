// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class r70 {
    public r70(Object a, Object b, int c) {}
}
