// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class e72 {
    public e72(Object a) {}
}
