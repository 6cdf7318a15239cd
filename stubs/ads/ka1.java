// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ka1 {
    public ka1 a;
    public p5.c2_2 g() { return null; }
}
