// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class z90 {
    public z90(Object a, int b) {}
}
