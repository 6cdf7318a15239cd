// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class e90 {
    public e90(Object a, int b) {}
}
