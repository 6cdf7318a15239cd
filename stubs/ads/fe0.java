// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class fe0 {
    public fe0(Object a, Object b, Object c, Object d, int e) {}
}
