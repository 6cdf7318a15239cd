// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkSelectorFactory {
    public NetworkSelectorFactory(Object a, Object b) {}
}
