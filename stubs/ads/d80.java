// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class d80 extends jb0 {
    public d80(Object a, Object b, Object c, Object d, Object e) {}
}
