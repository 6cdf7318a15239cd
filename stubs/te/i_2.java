// Stand-in for part of the mobile-ads SDK (coroutine internals the ads files name).
package te;

public class i_2 {
    public static void c(Object a, String b) {}
}
