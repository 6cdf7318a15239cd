// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkCacheFactory {
    public NetworkCacheFactory(Object a, Object b) {}
}
