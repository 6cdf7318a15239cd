// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class NetworkInfoModule extends ValueProvider {
    public NetworkInfo getInfo() { return null; }
    public NetworkInfoModule(Object a) {}
}
