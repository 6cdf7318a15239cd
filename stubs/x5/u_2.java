// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package x5;

public class u_2 {
    public u_2(Object a, int b) {}
}
