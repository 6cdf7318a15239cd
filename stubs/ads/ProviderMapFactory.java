// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ProviderMapFactory {
    public static int sizeHint;
    public ProviderMapFactory(Object a) {}
    public static <T> T builder(int a) { return null; }
}
