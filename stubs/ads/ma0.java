// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ma0 {
    public ma0(Object a, Object b, int c) {}
}
