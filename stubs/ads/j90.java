// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class j90 {
    public void r(Object a) {}
}
