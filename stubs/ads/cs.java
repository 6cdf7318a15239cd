// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class cs {
    public Object s;
}
