// Stand-in for part of the mobile-ads SDK (internal type).
package common;

public class TimeDefaults {
    public static ads.ClockSource clock;
}
