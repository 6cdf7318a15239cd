// Stand-in for part of the mobile-ads SDK (internal type).
package providers;

public class EventContext {}
