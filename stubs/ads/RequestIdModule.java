// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class RequestIdModule extends ValueProvider {
    public <T> T getRequestId() { return null; }
}
