// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class sc0 {
    public sc0(Object a, Object b, Object c, Object d, int e) {}
}
