// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class EventListFactory {
    public EventListFactory(Object a, Object b, int c) {}
}
