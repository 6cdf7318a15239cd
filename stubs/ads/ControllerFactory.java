// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class ControllerFactory extends ValueProvider {
    public ControllerFactory(Object a, Object b) {}
}
