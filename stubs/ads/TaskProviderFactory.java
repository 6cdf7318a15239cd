// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class TaskProviderFactory {
    public TaskProviderFactory(Object a, Object b) {}
    public TaskProviderFactory(Object a, Object b, Object c, int d) {}
}
