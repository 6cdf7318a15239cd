// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ListenerBindings {
    public ListenerBindings(Object a, Object b, int c) {}
}
