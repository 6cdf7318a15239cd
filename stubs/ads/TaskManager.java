// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class TaskManager {
    public TaskManager(Object a, Object b, int c) {}
}
