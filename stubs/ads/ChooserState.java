// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ChooserState {
    public static Object SETTINGS;
    public static Object TIMER;
    public static <T> T capacityFor(int a) { return null; }
    public static Object sourceFactory;
}
