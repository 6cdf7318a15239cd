// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class at0 {
    public at0(Object a, Object b) {}
}
