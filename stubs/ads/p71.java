// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class p71 {
    public void k(Object a) {}
}
