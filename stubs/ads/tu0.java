// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class tu0 {
    public tu0(Object a, Object b, Object c, Object d, Object e) {}
}
