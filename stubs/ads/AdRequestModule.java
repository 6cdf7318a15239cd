// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class AdRequestModule extends ValueProvider {
    public AdConfiguration getConfiguration() { return null; }
}
