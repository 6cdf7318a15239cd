// Stand-in for part of the mobile-ads SDK (binding constants).
package h7;

public class e2_2 {
    public static d2_2 b;
}
