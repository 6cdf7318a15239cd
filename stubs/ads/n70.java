// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class n70 {
    public n70(Object a, Object b, int c) {}
}
