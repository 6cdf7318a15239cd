// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class pp0 {
    public pp0(Object a, Object b, Object c, Object d, Object e, int f) {}
}
