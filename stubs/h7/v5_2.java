// Stand-in for part of the mobile-ads SDK (internal type).
package h7;

public class v5_2 {
    public r3_2 C;
    public q3_2 o() { return null; }
}
