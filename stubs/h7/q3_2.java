// Stand-in for part of the mobile-ads SDK (internal type).
package h7;

public class q3_2 {
    public void I(Runnable a) {}
    public void s() {}
    public void u() {}
}
