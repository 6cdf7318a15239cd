// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RegistryFactory {
    public RegistryFactory(Object a, Object b, int c) {}
}
