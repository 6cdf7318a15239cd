// Stand-in for part of the mobile-ads SDK (internal type).
package ads.overlay;

public class o_2 {
    public ads.o50 t;
}
