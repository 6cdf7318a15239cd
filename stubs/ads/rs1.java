// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class rs1 {
    public static pu1 a;
}
