// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ke0 {
    public ke0(Object a, Object b) {}
    public ke0(Object a, Object b, Object c, int d) {}
}
