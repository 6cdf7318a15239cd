// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ListenerSet {
    public ListenerSet(Object a) {}
}
