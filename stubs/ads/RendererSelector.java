// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RendererSelector {
    public RendererSelector(Object a, Object b, Object c, Object d) {}
}
