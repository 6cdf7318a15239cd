// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class u70 {
    public u70(int a) {}
}
