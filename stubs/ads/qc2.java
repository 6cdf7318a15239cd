// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class qc2 {
    public rb2 a;
    public boolean b;
    public ia1 d;
    public ra2 e;
}
