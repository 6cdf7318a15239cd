// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class GmsgUtil {
    public static <T> T applyParams(Object a, Object b) { return null; }
    public static <T> T resolveUrl(Object a, Object b) { return null; }
}
