// Stand-in for part of the mobile-ads SDK (binding constants).
package extras;

public class ListenerDefaults {
    public static Object defaultListener;
}
