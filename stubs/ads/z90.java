// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class z90 {
    public z90(Object a, int b) {}
}
