// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package support;

public class ModuleTaskFactory {
    public ModuleTaskFactory(Object a, int b) {}
}
