// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RequestConstants {
    public static Object rendererSource;
    public static Object identifierSource;
}
