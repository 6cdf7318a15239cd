// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ContextBundle {
    public ContextBundle(Object a, Object b) {}
}
