// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class ek {
    public static Object u;
    public static Object s;
}
