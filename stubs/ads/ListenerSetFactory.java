// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ListenerSetFactory {
    public ListenerSetFactory(Object a) {}
}
