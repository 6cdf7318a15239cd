// Stand-in for part of the mobile-ads SDK (internal type).
package i2;

public class l0_2 {
    public static Object p(Throwable a) { return null; }
    public static ads.t70 E;
    public static Object G;
    public static Object J;
}
