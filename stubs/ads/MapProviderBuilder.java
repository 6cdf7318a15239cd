// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class MapProviderBuilder {
    public MapProviderBuilder(int a) {}
    public <T> T put(Object a, Object b) { return null; }
    public <T> T build() { return null; }
}
