// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class SetProvider extends ValueProvider {
    public java.util.Set provide() { return null; }
    public SetProvider(Object a, Object b) {}
}
