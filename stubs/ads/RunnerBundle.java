// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RunnerBundle {
    public RunnerBundle(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
