// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RendererBindings {
    public RendererBindings(Object a, Object b, Object c, int d) {}
}
