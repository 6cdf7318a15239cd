// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AppEventBindings {
    public AppEventBindings(Object a, Object b, int c) {}
}
