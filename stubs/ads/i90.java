// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class i90 {
    public i90(int a) {}
}
