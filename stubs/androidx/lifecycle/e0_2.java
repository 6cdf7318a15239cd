// Stand-in for part of the mobile-ads SDK (binding constants the ads files name).
package androidx.lifecycle;

public class e0_2 {
    public static Object W;
    public static Object V;
}
