package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager;

public final class OpenAppFullScreenCallback extends FullScreenContentCallback {
    public final OpenAppAdManager manager;
    public OpenAppFullScreenCallback(OpenAppAdManager manager) {
        this.manager = manager;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drop the shown ad and request a new one.
        manager. appOpenAd = null;
        // isShowingAd is static on OpenAppAdManager, so all instances share it. A shown ad sets it true.
        OpenAppAdManager.isShowingAd = false;

        // The shown ad is cleared before loadAd, so the new ad replaces it.
        manager. loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only logged. appOpenAd and isShowingAd keep their values.
        Log.e("onAdFailedToShowFSC", adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        OpenAppAdManager.isShowingAd = true;
    }
}
