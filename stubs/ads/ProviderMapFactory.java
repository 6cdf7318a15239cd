// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderMapFactory {
    public static ProviderMapBuilder builder(int a) { return null; }
    public static int sizeHint;
    public ProviderMapFactory(Object a) {}
}
