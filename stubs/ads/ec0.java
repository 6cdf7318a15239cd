// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ec0 {
    public ec0(Object a, Object b, int c) {}
}
