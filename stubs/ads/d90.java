// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class d90 {
    public d90(Object a, int b) {}
}
