// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ViewBindingHelper {
    public ViewBindingHelper(Object a, Object b) {}
}
