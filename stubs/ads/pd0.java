// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class pd0 {
    public pd0(Object a, Object b, int c) {}
}
