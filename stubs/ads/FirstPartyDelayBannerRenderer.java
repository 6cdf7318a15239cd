// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class FirstPartyDelayBannerRenderer {
    public FirstPartyDelayBannerRenderer(Object a, Object b, Object c, Object d) {}
}
