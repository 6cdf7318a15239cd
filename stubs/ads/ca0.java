// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ca0 {
    public ca0(Object a, int b) {}
}
