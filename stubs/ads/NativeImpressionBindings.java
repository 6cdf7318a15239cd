// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NativeImpressionBindings {
    public NativeImpressionBindings(Object a, int b) {}
}
