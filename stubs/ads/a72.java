// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class a72 {
    public static <T> T c(Object a) { return null; }
}
