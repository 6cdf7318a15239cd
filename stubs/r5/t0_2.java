// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package r5;

public class t0_2 {
    public t0_2(Object a, int b) {}
}
