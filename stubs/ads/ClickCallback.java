// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ClickCallback {
    public ClickCallback(Object a, Object b, Object c, Object d) {}
}
