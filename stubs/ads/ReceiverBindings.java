// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ReceiverBindings {
    public ReceiverBindings(Object a, Object b) {}
    public ReceiverBindings(Object a, Object b, Object c, int d) {}
}
