// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class DelegateModule extends ValueProvider {
    public SignalDelegate getDelegate() { return null; }
}
