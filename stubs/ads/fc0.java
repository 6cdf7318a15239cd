// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class fc0 {
    public fc0(Object a, Object b, int c) {}
}
