// Stand-in for part of the mobile-ads SDK (internal type).
package h7;

public class r3_2 {
    public q3_2 o() { return null; }
    public r2_2 y() { return null; }
}
