// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class kv0 {
    public kv0(Object a, Object b) {}
}
