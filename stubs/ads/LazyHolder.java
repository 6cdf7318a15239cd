// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class LazyHolder extends ValueProvider {
    public LazyHolder(Object a) {}
}
