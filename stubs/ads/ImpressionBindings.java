// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ImpressionBindings {
    public ImpressionBindings(Object a, Object b) {}
    public ImpressionBindings(Object a, Object b, Object c, int d) {}
}
