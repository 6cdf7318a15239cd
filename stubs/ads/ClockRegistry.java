// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ClockRegistry {
    public ClockRegistry(Object a, Object b) {}
}
