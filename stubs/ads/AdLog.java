// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AdLog {
    public static <T> T warning(Object a) { return null; }
}
