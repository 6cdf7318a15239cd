// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class DelegateModule extends ValueProvider {
    public <T> T getDelegate() { return null; }
}
