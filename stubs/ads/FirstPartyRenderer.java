// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class FirstPartyRenderer {
    public FirstPartyRenderer(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
