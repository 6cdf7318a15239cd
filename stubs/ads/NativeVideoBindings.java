// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class NativeVideoBindings {
    public NativeVideoBindings(Object a, int b) {}
}
