// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModuleConfigFactory {
    public ModuleConfigFactory(Object a, int b) {}
}
