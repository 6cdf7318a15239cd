// Stand-in for part of the mobile-ads SDK (internal type).
package r5;

public class c1 {
    public static void k(Object a) {}
}
