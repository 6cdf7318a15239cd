// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AppInfoModule extends ValueProvider {
    public <T> T getApplicationInfo() { return null; }
}
