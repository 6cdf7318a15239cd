// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class ContextHolder extends ValueProvider {
    public android.content.Context getContext() { return null; }
    public ContextHolder(Object a) {}
}
