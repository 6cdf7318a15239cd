// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ct0 {
    public ct0(Object a, Object b) {}
}
