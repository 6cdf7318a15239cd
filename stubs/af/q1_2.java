// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package af;

public class q1_2 {
    public boolean m0() { return false; }
}
