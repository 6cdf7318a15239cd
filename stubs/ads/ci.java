// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ci {
    public static void H(ci a, ri b) {}
}
