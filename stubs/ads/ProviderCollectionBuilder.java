// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ProviderCollectionBuilder {
    public <T> T add(Object a) { return null; }
    public <T> T build() { return null; }
}
