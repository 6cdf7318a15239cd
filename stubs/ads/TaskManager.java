// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TaskManager {
    public TaskManager(Object a, Object b, int c) {}
}
