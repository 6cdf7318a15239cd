// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class v90 {
    public v90(Object a, int b) {}
}
