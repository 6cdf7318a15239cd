// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class DefaultTasks {
    public static Object viewTask;
}
