// Stand-in for part of the mobile-ads SDK (internal type).
package extras;

public class ListenerDefaults {
    public static Object defaultListener;
}
