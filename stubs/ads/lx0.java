// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lx0 {
    public lx0(Object a, Object b) {}
}
