// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xr1 {
    public static pu1 a;
    public static Object a(Object a) { return null; }
}
