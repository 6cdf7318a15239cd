// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class s6_2 {
    public static Object x;
}
