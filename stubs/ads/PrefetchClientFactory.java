// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class PrefetchClientFactory {
    public PrefetchClientFactory(Object a, Object b) {}
}
