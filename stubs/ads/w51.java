// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class w51 {
    public w51(Object a, Object b, Object c, Object d, Object e, Object f, int g) {}
}
