// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class IndexedSupplier {
    public IndexedSupplier(int a) {}
}
