// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class c90 {
    public c90(Object a, int b) {}
}
