// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NetworkSenderFactory {
    public NetworkSenderFactory(Object a, Object b) {}
}
