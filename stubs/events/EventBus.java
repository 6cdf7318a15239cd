// Stand-in for part of the mobile-ads SDK (internal type).
package events;

public class EventBus {
    public static Object DATA_HELPER;
}
