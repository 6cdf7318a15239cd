// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ApplicationContextFactory {
    public ApplicationContextFactory(Object a, int b) {}
}
