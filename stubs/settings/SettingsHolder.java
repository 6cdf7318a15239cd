// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package settings;

public class SettingsHolder {
    public static SettingsHolder INSTANCE;
    public SettingsHolder get() { return null; }
    public Object getValue() { return null; }
}
