// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class k70 {
    public k70(Object a, Object b, int c) {}
}
