// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class SingleProviders {
    public static <T> T single(Object a) { return null; }
}
