// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class CachedProviders {
    public static <T> T cache(Object a) { return null; }
}
