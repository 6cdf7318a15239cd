// Stand-in for part of the mobile-ads SDK (current-context tracker).
package runtime;

public class ContextTracker {
    public Object current() { return null; }
}
