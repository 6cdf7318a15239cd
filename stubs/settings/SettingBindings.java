// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package settings;

public class SettingBindings {
    public SettingBindings(Object a, int b) {}
}
