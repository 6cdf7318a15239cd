// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class bi0 {
    public bi0(Object a, int b) {}
}
