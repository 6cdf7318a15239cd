// Stand-in for part of the mobile-ads SDK (internal type).
package x6;

public class b_2 {
    public static int a;
}
