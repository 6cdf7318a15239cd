// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lb0 {
    public lb0(Object a, Object b, Object c, Object d, int e) {}
}
