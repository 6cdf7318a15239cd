// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class d72 {
    public d72(int a) {}
    public void w(Object a, Object b) {}
    public <T> T A() { return null; }
}
