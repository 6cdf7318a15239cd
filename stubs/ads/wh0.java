// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class wh0 {
    public wh0(Object a, int b) {}
}
