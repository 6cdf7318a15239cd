// Stand-in for part of the mobile-ads SDK (internal type).
package androidx.activity;

public class h_2 {
    public static <T> T f(Object a, Object b, Object c, int d) { return null; }
}
