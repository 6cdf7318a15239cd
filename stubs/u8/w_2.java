// Stand-in for part of the mobile-ads SDK (internal type).
package u8;

public class w_2 {
    public w_2 b;
    public int a() { return 0; }
    public Object h() { return null; }
    public static int d(java.io.File a, boolean b) { return 0; }
    public static void j(java.io.File a) {}
}
