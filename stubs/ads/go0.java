// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class go0 {
    public go0 s;
    public Object a;
    public void b() {}
}
