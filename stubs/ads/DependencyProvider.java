// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class DependencyProvider {
    public Object get() { return null; }
}
