// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class p91 {
    public Object c;
}
