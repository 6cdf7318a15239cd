// Stand-in for part of the mobile-ads SDK (internal type).
package providers;

public class ProviderAdapters {
    public static <T> T adapt(Object a, int b) { return null; }
}
