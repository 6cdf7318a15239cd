/*
 * Tracks an app-open ad's full-screen lifecycle on OpenAppAdManager. Showing sets isShowingAd;
 * dismissal clears appOpenAd and the flag and calls loadAd for a replacement. A failure to show
 * changes nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager;

public final class OpenAppAdmobCallback extends FullScreenContentCallback {
    public final OpenAppAdManager admob;

    public OpenAppAdmobCallback(OpenAppAdManager admob) {
        this.admob = admob;
    }
    @Override
    public final void onAdShowedFullScreenContent() {

        admob.isShowingAd = true;

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        admob.appOpenAd = null;

        admob.isShowingAd = false;
        admob.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {}


}
