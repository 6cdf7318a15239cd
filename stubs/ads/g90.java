// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class g90 {
    public g90(int a) {}
}
