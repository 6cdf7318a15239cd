// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class wh0 {
    public wh0(Object a, int b) {}
}
