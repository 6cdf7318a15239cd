// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderMapBuilder {
    public ProviderMapBuilder(int a) {}
    public void put(Object a, Object b) {}
    public <T> T build() { return null; }
}
