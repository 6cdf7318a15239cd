// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TopicsBindings {
    public TopicsBindings(Object a, int b) {}
}
