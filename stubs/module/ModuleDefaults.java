// Stand-in for part of the mobile-ads SDK (binding constants).
package module;

public class ModuleDefaults {
    public static Object sourceFactory;
}
