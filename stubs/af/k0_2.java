// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package af;

public class k0_2 {
    public Object j() { return null; }
    public Throwable c(Object a) { return null; }
    public Object e(Object a) { return null; }
}
