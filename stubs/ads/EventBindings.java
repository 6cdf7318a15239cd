// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class EventBindings {
    public EventBindings(Object a, Object b, int c) {}
}
