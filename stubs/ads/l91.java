// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class l91 {
    public go0 A;
    public Object v;
}
