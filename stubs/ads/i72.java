// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class i72 {
    public i72(Object a, Object b) {}
    public static <T> T a(int a, int b) { return null; }
}
