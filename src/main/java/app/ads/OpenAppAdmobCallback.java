package app.ads;

import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager;

public final class OpenAppAdmobCallback extends m.e_2 {
    public final OpenAppAdManager admob;

    public OpenAppAdmobCallback(OpenAppAdManager admob) {
        this.admob = admob;
    }
    @Override
    public final void u() {

        admob.isShowingAd = true;

    }

    @Override
    public final void q() {
        // Cleared and marked as not showing before loadAd requests a replacement.
        admob.appOpenAd = null;

        admob.isShowingAd = false;
        admob.loadAd();
    }

    /**
     * Left empty, so a failure leaves appOpenAd and isShowingAd unchanged.
     */
    @Override
    public final void s(i5.a_2 adError) {}


}
