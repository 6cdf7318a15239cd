// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class SetProviderBuilder {
    public SetProviderBuilder(int a, int b) {}
    public <T> T addCollection(Object a) { return null; }
    public <T> T add(Object a) { return null; }
    public <T> T build() { return null; }
}
