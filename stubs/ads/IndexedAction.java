// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class IndexedAction {
    public IndexedAction(int a) {}
}
