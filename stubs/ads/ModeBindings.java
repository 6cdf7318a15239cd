// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class ModeBindings {
    public ModeBindings(Object a, int b) {}
}
