// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SourceHelper {
    public SourceHelper(Object a, Object b) {}
    public SourceHelper(Object a, Object b, Object c, int d) {}
}
