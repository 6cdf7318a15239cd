// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ConfigFactory {
    public ConfigFactory(Object a, Object b, int c) {}
    public ConfigFactory(Object a) {}
}
