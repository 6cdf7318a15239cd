// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class RequestConstants {
    public static Object rendererSource;
    public static Object identifierSource;
}
