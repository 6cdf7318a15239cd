// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class BundleOptionHelper {
    public BundleOptionHelper(Object a) {}
}
