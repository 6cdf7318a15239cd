// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class DefaultProviders {
    public static Object renderer;
    public static Object callbackWrapper;
}
