// Stand-in for part of the mobile-ads SDK (internal type).
package l6;

public class d_2 {
    public Object v() { return null; }
}
