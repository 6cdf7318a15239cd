// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AttributionBindings {
    public AttributionBindings(Object a, Object b, Object c, Object d, int e) {}
}
