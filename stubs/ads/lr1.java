// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class lr1 {
    public Object u;
    public lr1(a.a_2 a, af.b0_2 b) {}
    public void g(int a) {}
    public void d() {}
    public void j() {}
    public dq1 m() { return null; }
}
