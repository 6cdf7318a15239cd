// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class c72 implements b72 {
    public static <T> T c(Object a) { return null; }
    public static <T> T a(Object a) { return null; }
}
