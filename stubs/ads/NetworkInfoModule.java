// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkInfoModule extends ValueProvider {
    public NetworkInfoModule(Object a) {}
    public <T> T getInfo() { return null; }
}
