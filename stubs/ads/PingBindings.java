// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class PingBindings {
    public PingBindings(Object a, Object b, int c) {}
}
