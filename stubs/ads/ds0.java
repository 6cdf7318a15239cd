// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ds0 {
    public ds0(Object a, Object b) {}
}
