// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class MetricBindings {
    public MetricBindings(Object a, Object b, int c) {}
}
