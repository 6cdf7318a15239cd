// Stand-in for part of the mobile-ads SDK (internal type).
package h7;

public class r2_2 {
    public r2_2 x;
    public void b(String a, String b) {}
}
