// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class zd0 {
    public zd0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {}
}
