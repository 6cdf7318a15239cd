// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerStateHelper {
    public RunnerStateHelper(Object a, Object b) {}
    public RunnerStateHelper(Object a, Object b, Object c, int d) {}
}
