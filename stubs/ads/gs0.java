// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class gs0 {
    public gs0(Object a) {}
}
