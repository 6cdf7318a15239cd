// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class AdResponseModule extends ValueProvider {
    public AdResponse getResponse() { return null; }
}
