// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class t70 {
    public t70(int a) {}
}
