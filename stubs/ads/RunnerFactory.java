// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RunnerFactory {
    public RunnerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int i) {}
}
