package com.jalvomex.photoslideshow.moviemaker.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native-ad load listener. It handles only failure, emptying MyApplication.nativeAd.
 */
public final class AdLoadFailedClearL extends AdListener {
    // Loading failed: drop the cached ad
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // After a failed load the main slot holds null, never an old ad.
        MyApplication.nativeAd = null;
    }
}
