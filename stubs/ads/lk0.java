// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class lk0 {
    public lk0(Object a, Object b, Object c, Object d, Object e, Object f, int g) {}
}
