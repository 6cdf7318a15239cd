// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModuleEntryFactory {
    public ModuleEntryFactory(Object a, int b) {}
}
