// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AdEventBindings {
    public AdEventBindings(Object a, Object b, int c) {}
}
