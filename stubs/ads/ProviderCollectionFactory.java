// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderCollectionFactory {
    public static ProviderCollectionBuilder builder() { return null; }
}
