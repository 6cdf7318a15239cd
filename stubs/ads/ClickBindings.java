// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ClickBindings {
    public ClickBindings(Object a, Object b, Object c, int d) {}
    public ClickBindings(Object a, Object b) {}
}
