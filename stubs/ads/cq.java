// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class cq {
    public static <T> T H0(Object a) { return null; }
}
