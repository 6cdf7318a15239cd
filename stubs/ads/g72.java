// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class g72 {
    public g72(Object a) {}
}
