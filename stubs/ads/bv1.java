// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class bv1 extends dv1 {
    public ny1 b;
    public bv1(ny1 a, zz1 b) {}
}
