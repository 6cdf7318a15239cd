// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class f01 {
    public f01(Object a, Object b) {}
}
