// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class j01 {
    public j01(Object a, Object b, Object c, Object d) {}
}
