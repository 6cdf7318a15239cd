// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class m70 {
    public m70(Object a, Object b, int c) {}
}
