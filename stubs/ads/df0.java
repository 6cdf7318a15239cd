// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class df0 {
    public df0(Object a) {}
    public static <T> T c(Object a) { return null; }
}
