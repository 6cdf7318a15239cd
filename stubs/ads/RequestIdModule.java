// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class RequestIdModule extends ValueProvider {
    public String getRequestId() { return null; }
}
