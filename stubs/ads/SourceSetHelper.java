// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SourceSetHelper {
    public SourceSetHelper(Object a, Object b) {}
}
