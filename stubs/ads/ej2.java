// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ej2 extends l82 {
    public ej2(Object a, Object b, Object c) {}
}
