// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class IdentifierClientFactory {
    public IdentifierClientFactory(Object a, Object b) {}
}
