// Stand-in for part of the mobile-ads SDK (internal type).
package a;

public class a_2 {
    public static void C0(boolean a) {}
    public static int w0(int a) { return 0; }
    public static Object R;
}
