// Stand-in for the mobile-ads SDK's ad request and its builder under their short names, as
// BaseAdActivity builds them; it is an AdRequest.
package i5;

public class e_2 extends com.google.android.gms.ads.AdRequest {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
