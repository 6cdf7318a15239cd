// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class xc0 {
    public xc0(int a, int b) {}
    public <T> T b(Object a) { return null; }
    public <T> T c(Object a) { return null; }
    public <T> T f() { return null; }
}
