// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class DependencyProvider {
    public <T> T get() { return null; }
}
