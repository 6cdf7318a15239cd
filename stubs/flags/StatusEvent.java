// Stand-in for part of the mobile-ads SDK (binding constants).
package flags;

public class StatusEvent {
    public static Object DEFAULT;
}
