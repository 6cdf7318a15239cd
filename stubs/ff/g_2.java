// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package ff;

public abstract class g_2 implements me.d_2 {
    public me.d_2 v;
    public Object x;
}
