// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ae0 {
    public ae0(Object a, Object b, int c) {}
}
