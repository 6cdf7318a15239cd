// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RtbAdapterFactory {
    public RtbAdapterFactory(Object a, Object b) {}
}
