// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RequestComponentImpl extends RequestComponent {
    public RequestComponentImpl(Object a, Object b, Object c, Object d) {}
}
