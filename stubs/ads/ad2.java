// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ad2 extends l82 {
    public ad2(Object a, Object b, Object c, Object d) {}
}
