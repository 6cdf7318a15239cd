// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class l70 {
    public l70(Object a, Object b, int c) {}
}
