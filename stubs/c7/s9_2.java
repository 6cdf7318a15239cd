// Stand-in for part of the mobile-ads SDK (internal type).
package c7;

public class s9_2 {
    public static s9_2 s;
    public s9_2 a() { return null; }
    public Object h() { return null; }
}
