// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class vh0 {
    public vh0(Object a, int b) {}
}
