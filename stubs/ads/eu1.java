// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class eu1 extends dq1 {
    public eu1(bv1 a) {}
}
