// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class StreamHelperFactory {
    public StreamHelperFactory(Object a, Object b, int c) {}
}
