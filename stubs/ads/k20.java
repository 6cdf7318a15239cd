// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class k20 {
    public void a(Object a) {}
}
