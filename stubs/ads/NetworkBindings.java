// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkBindings {
    public NetworkBindings(Object a, Object b, Object c, Object d, int e) {}
}
