// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class StreamWrapperFactory {
    public StreamWrapperFactory(Object a, Object b, Object c, int d) {}
}
