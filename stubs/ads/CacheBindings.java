// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class CacheBindings {
    public CacheBindings(Object a, Object b, Object c, int d) {}
}
