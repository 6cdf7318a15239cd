// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class RequestInfo {
    public RequestInfo(Object a, Object b, Object c, Object d, boolean e) {}
}
