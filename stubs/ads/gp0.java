// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class gp0 {
    public static Object r;
    public static Object s;
}
