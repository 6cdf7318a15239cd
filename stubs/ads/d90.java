// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class d90 {
    public d90(Object a, int b) {}
}
