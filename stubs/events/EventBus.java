// Stand-in for part of the mobile-ads SDK (binding constants).
package events;

public class EventBus {
    public static Object DATA_HELPER;
}
