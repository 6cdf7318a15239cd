// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class bi0 {
    public bi0(Object a, int b) {}
}
