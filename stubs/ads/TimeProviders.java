// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class TimeProviders {
    public static Object CLOCK;
    public static Object TASK;
}
