// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class av1 extends dv1 {
    public String a;
    public Object c;
    public fz1 e;
}
