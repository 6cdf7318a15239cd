// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TaskRunner {
    public TaskRunner(WorkQueue a) {}
    public TaskRunner(Object a) {}
    public TaskRunner(Object a, Object b, Object c, Object d, int e) {}
}
