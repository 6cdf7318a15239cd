// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class s6_2 {
    public static Object x;
}
