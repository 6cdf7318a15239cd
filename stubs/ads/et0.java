// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class et0 {
    public et0(int a) {}
}
