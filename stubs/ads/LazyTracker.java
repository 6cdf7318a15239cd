// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class LazyTracker extends ValueProvider {
    public LazyTracker(Object a) {}
}
