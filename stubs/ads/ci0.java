// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ci0 {
    public ci0(Object a, int b) {}
}
