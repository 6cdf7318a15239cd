// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class ModuleProvider {
    public ModuleProvider(Object a, int b) {}
}
