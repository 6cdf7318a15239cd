// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class Provider {
    public Object get() { return null; }
}
