// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class zz {
    public zz(Object a, Object b, Object c, int d) {}
}
