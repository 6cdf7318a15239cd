// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class zh0 {
    public zh0(Object a, int b) {}
}
