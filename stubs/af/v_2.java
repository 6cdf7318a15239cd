// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package af;

public class v_2 {
    public static q1_2 d(me.d_2 a, me.f_2 b, Object c) { return null; }
}
