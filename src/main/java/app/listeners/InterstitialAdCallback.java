/*
 * Load callback for the splash screen's interstitial ad. Either outcome stores the result in the
 * activity and cancels everything pending on its main handler. Failure then moves on to the next
 * screen, while success shows the ad.
 */
package app.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public InterstitialAdCallback(@NotNull SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("TAG", "Admob Interstitial Ad Load Failed: " + loadAdError.getMessage());
        activity.interstitialAd = null;
        // removeCallbacksAndMessages(null) drops every queued runnable and message on that
        // handler, so nothing posted there earlier runs after this point.
        activity.mainHandler.removeCallbacksAndMessages(null);
        activity.navigateNext();
    }

    @Override
    public void onAdLoaded(@NonNull s5.a_2 ad) {
        Log.e("TAG", "Admob interstitial Ad is loaded");
        activity.interstitialAd = ad;
        activity.mainHandler.removeCallbacksAndMessages(null);
        activity.showInterstitialAd();
    }
}
