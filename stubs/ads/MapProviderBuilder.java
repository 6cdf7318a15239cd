// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class MapProviderBuilder {
    public MapProviderBuilder(int a) {}
    public void put(Object a, Object b) {}
    public <T> T build() { return null; }
}
