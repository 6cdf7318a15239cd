// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class EventMergeFactory {
    public EventMergeFactory(Object a, Object b, int c) {}
}
