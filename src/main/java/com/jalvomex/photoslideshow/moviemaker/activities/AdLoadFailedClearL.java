package com.jalvomex.photoslideshow.moviemaker.activities;

public final class AdLoadFailedClearL extends i5.c_2 {
    // Loading failed: drop the cached ad
    @Override
    public final void b(i5.j_2 error) {
        // After a failed load the main slot holds null, never an old ad.
        MyApplication.nativeAd = null;
    }
}
