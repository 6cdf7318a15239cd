// Stand-in for part of the mobile-ads SDK (binding constants).
package x6;

public class b_2 {
    public static int a;
}
