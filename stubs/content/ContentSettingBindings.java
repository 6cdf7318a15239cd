// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package content;

public class ContentSettingBindings {
    public ContentSettingBindings(Object a, int b) {}
}
