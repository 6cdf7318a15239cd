// Stand-in for part of the mobile-ads SDK (internal type).
package runtime;

public class ContextTracker {
    public Object current() { return null; }
}
