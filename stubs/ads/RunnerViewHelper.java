// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerViewHelper {
    public RunnerViewHelper(Object a, Object b, Object c, Object d) {}
}
