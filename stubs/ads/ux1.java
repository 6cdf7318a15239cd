// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ux1 {
    public static ux1 B(Object a, b12 b) throws z12 { return null; }
    public int x() { return 0; }
    public int y() { return 0; }
}
