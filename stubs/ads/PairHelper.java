// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class PairHelper {
    public PairHelper(Object a, Object b) {}
}
