// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class yj {
    public static Object W2;
}
