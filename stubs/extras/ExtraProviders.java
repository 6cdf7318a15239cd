// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package extras;

public class ExtraProviders {
    public static Object DEFAULT;
}
