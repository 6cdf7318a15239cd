// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class LazyHolder extends ValueProvider {
    public LazyHolder(Object a) {}
}
