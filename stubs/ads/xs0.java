// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xs0 {
    public g9.d_2 a;
    public Object b;
    public boolean c;
    public xx e;
    public xs0 f;
    public int h;
    public void n() {}
}
