// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class PrefetchLoaderFactory {
    public PrefetchLoaderFactory(Object a, Object b) {}
}
