// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class du0 {
    public du0(Object a, Object b) {}
}
