// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ResultSourceHelper {
    public ResultSourceHelper(Object a, Object b) {}
}
