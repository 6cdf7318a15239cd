// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SwitcherFactory {
    public SwitcherFactory(Object a, Object b, Object c, int d) {}
    public SwitcherFactory(Object a, Object b) {}
}
