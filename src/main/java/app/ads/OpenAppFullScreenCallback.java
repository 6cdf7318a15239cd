package app.ads;

import android.util.Log;

import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager;

public final class OpenAppFullScreenCallback extends m.e_2 {
    public final OpenAppAdManager manager;
    public OpenAppFullScreenCallback(OpenAppAdManager manager) {
        this.manager = manager;
    }
    @Override
    public final void q() {
        // Drop the shown ad and request a new one.
        manager. appOpenAd = null;
        // isShowingAd is static on OpenAppAdManager, so all instances share it. u() sets it true.
        OpenAppAdManager.isShowingAd = false;

        // The shown ad is cleared before loadAd, so the new ad replaces it.
        manager. loadAd();
    }

    @Override
    public final void s(i5.a_2 adError) {
        // Only logged. appOpenAd and isShowingAd keep their values.
        Log.e("onAdFailedToShowFSC", (String) adError.c);
    }

    @Override
    public final void u() {
        OpenAppAdManager.isShowingAd = true;
    }
}
