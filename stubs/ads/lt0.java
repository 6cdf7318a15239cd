// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lt0 {
    public lt0(Object a, Object b, Object c, Object d, Object e) {}
}
