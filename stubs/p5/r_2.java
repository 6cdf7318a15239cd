// Stand-in for part of the mobile-ads SDK (internal type).
package p5;

public class r_2 {
    public static r_2 d;
    public r_2 c;
    public Object a(Object a) { return null; }
}
