// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TaskBindings {
    public TaskBindings(Object a, Object b, int c) {}
}
