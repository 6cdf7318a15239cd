// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class qd0 {
    public qd0(Object a, Object b, int c) {}
}
