// Stand-in for part of the mobile-ads SDK (binding constants).
package extras;

public class ExtraProviders {
    public static Object DEFAULT;
}
