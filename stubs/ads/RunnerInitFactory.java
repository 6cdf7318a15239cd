// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerInitFactory {
    public RunnerInitFactory(Object a, Object b, int c) {}
}
