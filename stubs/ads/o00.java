// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class o00 {
    public o00(Object a, Object b, int c) {}
}
