// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ConfigBindings {
    public ConfigBindings(Object a, Object b, int c) {}
}
