// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class s0_2 {
    public long b(long a) { return 0; }
}
