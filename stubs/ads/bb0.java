// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class bb0 {
    public bb0(Object a, Object b) {}
    public bb0(Object a, Object b, Object c, int d) {}
}
