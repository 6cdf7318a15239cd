// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class IdentifierTaskFactory {
    public IdentifierTaskFactory(Object a, Object b) {}
}
