// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SetProviderBuilder {
    public SetProviderBuilder(int a, int b) {}
    public void addCollection(Object a) {}
    public void add(Object a) {}
    public <T> T build() { return null; }
}
