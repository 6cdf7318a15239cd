// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderSetBuilder {
    public ProviderSetBuilder(int a, int b) {}
    public void addCollectionProvider(Object a) {}
    public void addProvider(Object a) {}
    public <T> T build() { return null; }
}
