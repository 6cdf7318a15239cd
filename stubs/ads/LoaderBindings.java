// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class LoaderBindings {
    public LoaderBindings(Object a, Object b, int c) {}
}
