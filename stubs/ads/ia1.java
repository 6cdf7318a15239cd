// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ia1 {
    public ia1(fs0[] a) {}
}
