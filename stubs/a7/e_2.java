// Stand-in for part of the mobile-ads SDK (binding constants).
package a7;

public class e_2 {
    public static ads.t70 T;
    public static Object P;
    public static Object K;
}
