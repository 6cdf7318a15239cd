// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ClockSource {
    public ClockSource(Object a, Object b) {}
}
