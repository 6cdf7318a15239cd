// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TimeProviders {
    public static Object CLOCK;
    public static Object TASK;
}
