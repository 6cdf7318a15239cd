// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RendererPipeline {
    public RendererPipeline(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {}
}
