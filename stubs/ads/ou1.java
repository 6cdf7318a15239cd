// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ou1 {
    public dq1 a(bv1 a) { return null; }
}
