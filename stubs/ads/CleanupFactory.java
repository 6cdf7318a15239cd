// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class CleanupFactory {
    public CleanupFactory(Object a, int b) {}
}
