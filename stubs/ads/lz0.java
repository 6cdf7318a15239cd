// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lz0 {
    public lz0(Object a, Object b, Object c, Object d) {}
}
