// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class BundleStateFactory {
    public BundleStateFactory(Object a, Object b, int c) {}
}
