// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ou0 {
    public ou0(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
