// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package modules;

public class DispatcherFactory {
    public DispatcherFactory(Object a, int b) {}
}
