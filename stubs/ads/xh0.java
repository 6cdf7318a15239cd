// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class xh0 {
    public xh0(Object a, int b) {}
}
