// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ys0 {
    public ys0(Object a) {}
}
