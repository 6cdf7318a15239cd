// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ControllerHelper extends ValueProvider {
    public ControllerHelper(Object a) {}
}
