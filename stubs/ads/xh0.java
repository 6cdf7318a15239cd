// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xh0 {
    public xh0(Object a, int b) {}
}
