// Stand-in for part of the mobile-ads SDK (internal type).
package r5;

public class o_2 {
    public o_2(android.content.Context a) {}
    public String c, d, e;
    public void a(android.view.MotionEvent a) {}
}
