// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class pt0 {
    public pt0(Object a, Object b) {}
}
