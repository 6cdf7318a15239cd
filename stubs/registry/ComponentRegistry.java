// Stand-in for part of the mobile-ads SDK (internal type).
package registry;

public class ComponentRegistry {
    public ComponentRegistry(Object a) {}
}
