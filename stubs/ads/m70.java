// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class m70 {
    public m70(Object a, Object b, int c) {}
}
