// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class SettingsBindings {
    public SettingsBindings(Object a, Object b, int c) {}
}
