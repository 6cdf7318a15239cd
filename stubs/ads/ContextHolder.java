// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ContextHolder extends ValueProvider {
    public ContextHolder(Object a) {}
    public <T> T getContext() { return null; }
}
