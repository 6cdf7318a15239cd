// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class EventComponentImpl {
    public EventComponentImpl(Object a, Object b, Object c, Object d) {}
}
