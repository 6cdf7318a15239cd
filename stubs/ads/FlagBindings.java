// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class FlagBindings {
    public FlagBindings(Object a, int b) {}
}
