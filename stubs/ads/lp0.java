// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lp0 {
    public lp0(Object a, Object b) {}
}
