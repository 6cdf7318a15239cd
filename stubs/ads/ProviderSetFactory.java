// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderSetFactory {
    public static int sizeHint;
    public ProviderSetFactory(Object a, Object b) {}
    public static <T> T builder(int a, int b) { return null; }
}
