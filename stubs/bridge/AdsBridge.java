// Stand-in for part of the mobile-ads SDK (internal type).
package bridge;

public class AdsBridge {}
