// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package support;

public class TaskFactory {
    public TaskFactory(Object a, int b) {}
}
