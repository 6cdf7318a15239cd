// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xz {
    public xz(Object a, Object b, Object c, int d) {}
}
