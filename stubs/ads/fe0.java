// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class fe0 {
    public fe0(Object a, Object b, Object c, Object d, int e) {}
}
