// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class xe_2 {
    public xe_2(int a) {}
}
