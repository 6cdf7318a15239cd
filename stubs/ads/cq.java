// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class cq {
    public void H0(Object a) {}
}
