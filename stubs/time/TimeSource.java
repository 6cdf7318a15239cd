// Stand-in for part of the mobile-ads SDK (internal type).
package time;

public class TimeSource {}
