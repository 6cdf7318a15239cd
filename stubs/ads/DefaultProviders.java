// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class DefaultProviders {
    public static Object renderer;
    public static Object callbackWrapper;
}
