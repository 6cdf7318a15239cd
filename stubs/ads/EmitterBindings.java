// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class EmitterBindings {
    public EmitterBindings(Object a, Object b, int c) {}
}
