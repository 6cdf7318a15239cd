// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class zh0 {
    public zh0(Object a, int b) {}
}
