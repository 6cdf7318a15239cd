// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class LoaderSetup {
    public LoaderSetup(Object a, Object b, int c) {}
}
