// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderCollectionBuilder {
    public void add(Object a) {}
    public <T> T build() { return null; }
}
