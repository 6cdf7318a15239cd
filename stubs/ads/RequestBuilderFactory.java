// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RequestBuilderFactory {
    public RequestBuilderFactory(Object a, Object b, Object c) {}
}
