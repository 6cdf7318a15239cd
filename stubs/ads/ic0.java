// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ic0 {
    public ic0(Object a, Object b, int c) {}
}
