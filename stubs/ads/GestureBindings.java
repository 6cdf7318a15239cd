// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class GestureBindings {
    public GestureBindings(Object a, Object b, Object c, int d) {}
}
