// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class m90 {
    public m90(Object a, Object b) {}
}
