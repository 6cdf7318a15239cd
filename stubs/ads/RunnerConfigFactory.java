// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerConfigFactory {
    public RunnerConfigFactory(Object a, int b) {}
}
