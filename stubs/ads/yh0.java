// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class yh0 {
    public yh0(Object a, int b) {}
}
