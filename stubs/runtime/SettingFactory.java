// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package runtime;

public class SettingFactory {
    public SettingFactory(Object a, int b) {}
}
