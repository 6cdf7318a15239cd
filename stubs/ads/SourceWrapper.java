// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SourceWrapper {
    public SourceWrapper(Object a, int b) {}
}
