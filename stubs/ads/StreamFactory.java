// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class StreamFactory {
    public StreamFactory(Object a, Object b, int c) {}
}
