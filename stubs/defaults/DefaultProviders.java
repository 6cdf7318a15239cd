// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package defaults;

public class DefaultProviders {
    public static Object DEFAULT;
}
