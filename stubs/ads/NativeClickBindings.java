// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NativeClickBindings {
    public NativeClickBindings(Object a, int b) {}
}
