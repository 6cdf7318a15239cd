// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerTaskFactory {
    public RunnerTaskFactory(Object a, Object b, int c) {}
}
