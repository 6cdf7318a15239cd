// Stand-in for part of the mobile-ads SDK (binding constants).
package defaults;

public class DefaultProviders {
    public static Object DEFAULT;
}
