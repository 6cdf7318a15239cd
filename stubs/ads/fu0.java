// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class fu0 {
    public fu0(Object a, Object b) {}
}
