// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class bi {
    public Object s;
    public void f() {}
}
