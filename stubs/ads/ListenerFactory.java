// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ListenerFactory {
    public ListenerFactory(Object a, int b) {}
    public ListenerFactory(Object a, Object b, int c) {}
}
