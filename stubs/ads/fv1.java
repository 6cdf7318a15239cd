// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class fv1 {
    public fv1(Class a, zz1 b) {}
}
