// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkAdapterFactory {
    public NetworkAdapterFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
