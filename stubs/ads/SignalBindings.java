// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SignalBindings {
    public SignalBindings(Object a, Object b, int c) {}
}
