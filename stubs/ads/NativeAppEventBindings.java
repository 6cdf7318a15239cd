// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NativeAppEventBindings {
    public NativeAppEventBindings(Object a, int b) {}
}
