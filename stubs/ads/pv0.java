// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class pv0 {
    public pv0(Object a, Object b) {}
}
