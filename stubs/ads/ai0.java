// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ai0 {
    public ai0(Object a, int b) {}
}
