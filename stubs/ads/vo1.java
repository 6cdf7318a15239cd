// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class vo1 extends g9.d_2 {
    public vo1(Object a) {}
}
