// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xt0 {
    public xt0(Object a, Object b) {}
}
