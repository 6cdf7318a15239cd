// Stand-in for part of the mobile-ads SDK (internal type).
package core;

public class ProviderWrappers {
    public static <T> T wrap(Object a, int b) { return null; }
}
