// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderSetFactory {
    public static ProviderSetBuilder builder(int a, int b) { return null; }
    public static int sizeHint;
    public ProviderSetFactory(Object a, Object b) {}
}
