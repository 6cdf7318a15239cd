// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ViewBindings {
    public ViewBindings(Object a, Object b) {}
    public ViewBindings(Object a, Object b, Object c, int d) {}
}
