/*
 * Stores the result of the interstitial load requested in BaseAdActivity.onResume in the shared
 * static field: the loaded object on success, or null on failure with the error message logged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(s5.a_2 interstitialAd) {
        // The shared interstitial ad stays null until one is loaded.
        Log.e("TAG", "Admob interstitial Ad is loaded");
        BaseAdActivity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(
                "TAG",
                "Admob Interstitial Ad Load Failed: " + loadAdError.getMessage());
        // Null lets a later onResume request again.
        BaseAdActivity.interstitialAd = null;
    }
}
