// Stand-in for part of the mobile-ads SDK (internal type).
package af;

public class b0_2 {
    public static <T> T c(Object a, int b) { return null; }
}
