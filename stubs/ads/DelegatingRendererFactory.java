// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class DelegatingRendererFactory {
    public DelegatingRendererFactory(Object a, Object b, Object c, Object d) {}
}
