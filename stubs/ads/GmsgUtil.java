// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class GmsgUtil {
    public static Object resolveUrl(AdWebView a, String b) { return null; }
    public static void applyParams(Object a, Object b) {}
}
