// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class vv0 {
    public vv0(Object a, Object b) {}
}
