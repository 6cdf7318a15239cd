// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AdResponseModule extends ValueProvider {
    public <T> T getResponse() { return null; }
}
