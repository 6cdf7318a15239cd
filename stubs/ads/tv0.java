// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class tv0 {
    public tv0(Object a, Object b, Object c, Object d, Object e) {}
}
