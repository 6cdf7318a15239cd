// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ai0 {
    public ai0(Object a, int b) {}
}
