// Stand-in for part of the mobile-ads SDK (provider).
package ads;

public class ValueProvider {
    public Object provide() { return null; }
    public Object get() { return null; }
}
