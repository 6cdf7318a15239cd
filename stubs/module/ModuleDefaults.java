// Stand-in for part of the mobile-ads SDK (internal type).
package module;

public class ModuleDefaults {
    public static Object sourceFactory;
}
