// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModuleStateFactory {
    public ModuleStateFactory(Object a, int b) {}
}
