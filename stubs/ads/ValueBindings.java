// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ValueBindings {
    public ValueBindings(Object a, int b) {}
}
