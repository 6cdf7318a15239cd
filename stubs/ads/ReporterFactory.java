// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ReporterFactory {
    public ReporterFactory(Object a, Object b, int c) {}
}
