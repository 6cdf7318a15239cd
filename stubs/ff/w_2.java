// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package ff;

public class w_2 {
    public static Object a_5;
    public static Object b(me.f_2 a, Object b) { return null; }
    public static void a(me.f_2 a, Object b) {}
}
