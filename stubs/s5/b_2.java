// Stand-in for the mobile-ads SDK's interstitial load callback.
package s5;

public abstract class b_2 {
    public void t(Object ad) {
    }

    public void r(com.google.android.gms.ads.LoadAdError error) {
    }
}
