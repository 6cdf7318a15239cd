// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class y41 {
    public y41(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
