// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class xc0 {
    public xc0(int a, int b) {}
    public void b(Object a) {}
    public void c(Object a) {}
    public <T> T f() { return null; }
}
