// Stand-in for the mobile-ads SDK's interstitial load callback (real name); the interstitial ad
// itself is s5.a_2.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(s5.a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
