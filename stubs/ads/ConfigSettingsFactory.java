// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ConfigSettingsFactory {
    public ConfigSettingsFactory(Object a, Object b, int c) {}
    public ConfigSettingsFactory(Object a) {}
}
