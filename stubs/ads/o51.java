// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class o51 {
    public o51(Object a, Object b, Object c, Object d) {}
}
