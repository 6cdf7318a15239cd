// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class yh0 {
    public yh0(Object a, int b) {}
}
