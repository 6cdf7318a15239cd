// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class yy1 {
    public static yy1 A(Object a, b12 b) throws z12 { return null; }
    public int x() { return 0; }
    public yy1 B() { return null; }
}
