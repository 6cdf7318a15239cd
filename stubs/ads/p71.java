// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class p71 {
    public static <T> T k(Object a) { return null; }
}
