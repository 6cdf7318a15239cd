// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xy0 {
    public xy0(Object a, Object b, Object c, Object d) {}
}
