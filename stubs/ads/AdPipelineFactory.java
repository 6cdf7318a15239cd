// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AdPipelineFactory {
    public AdPipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {}
}
