// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AdLog {
    public static void warning(Object a) {}
}
