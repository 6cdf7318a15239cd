// Stand-in for part of the mobile-ads SDK (internal type).
package a;

public class a_2 {
    public static <T> T w0(int a) { return null; }
    public static Object R;
    public static <T> T C0(boolean a) { return null; }
}
