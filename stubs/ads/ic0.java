// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ic0 {
    public ic0(Object a, Object b, int c) {}
}
