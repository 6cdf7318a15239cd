// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ConfigHelper {
    public ConfigHelper(Object a, Object b, int c) {}
}
