// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class tk {
    public tk(Object a, Object b, Object c, Object d, int e) {}
}
