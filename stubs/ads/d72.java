// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class d72 {
    public d72(int a) {}
    public <T> T w(Object a, Object b) { return null; }
    public <T> T A() { return null; }
}
