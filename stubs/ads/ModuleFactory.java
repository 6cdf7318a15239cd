// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModuleFactory {
    public ModuleFactory(Object a, Object b) {}
    public ModuleFactory(Object a, int b) {}
}
