// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class AppInfoModule extends ValueProvider {
    public android.content.pm.ApplicationInfo getApplicationInfo() { return null; }
}
