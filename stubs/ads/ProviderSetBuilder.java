// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ProviderSetBuilder {
    public ProviderSetBuilder(int a, int b) {}
    public <T> T addCollectionProvider(Object a) { return null; }
    public <T> T addProvider(Object a) { return null; }
    public <T> T build() { return null; }
}
