// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class sp {
    public sp(int a) {}
}
