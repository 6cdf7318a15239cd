// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class tk {
    public tk(Object a, Object b, Object c, Object d, int e) {}
}
