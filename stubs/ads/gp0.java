// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class gp0 {
    public static Object r;
    public static Object s;
}
