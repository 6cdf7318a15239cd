// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class InitBindings {
    public InitBindings(Object a, Object b, int c) {}
}
