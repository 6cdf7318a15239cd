// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class StageSelectorFactory {
    public StageSelectorFactory(Object a, Object b) {}
}
