// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class c90 {
    public c90(Object a, int b) {}
}
