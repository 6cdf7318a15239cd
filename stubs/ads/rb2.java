// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class rb2 {
    public static rb2 b;
}
