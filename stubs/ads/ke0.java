// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ke0 {
    public ke0(Object a, Object b) {}
    public ke0(Object a, Object b, Object c, int d) {}
}
