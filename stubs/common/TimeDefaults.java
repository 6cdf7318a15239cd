// Stand-in for part of the mobile-ads SDK (binding constants).
package common;

public class TimeDefaults {
    public static ads.ClockSource clock;
}
