// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class n70 {
    public n70(Object a, Object b, int c) {}
}
