// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModuleWrapperFactory {
    public ModuleWrapperFactory(Object a, int b) {}
}
