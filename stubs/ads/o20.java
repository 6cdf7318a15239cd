// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class o20 {
    public Object t;
}
