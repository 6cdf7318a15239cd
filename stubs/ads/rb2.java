// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class rb2 {
    public static rb2 b;
}
