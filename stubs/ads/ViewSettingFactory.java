// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ViewSettingFactory {
    public ViewSettingFactory(Object a, int b) {}
}
