package com.jalvomex.photoslideshow.moviemaker.activities;

public final class AdLoadFailedClearPermission extends i5.c_2 {
    // Loading failed: drop the cached ad
    @Override
    public final void b(i5.j_2 error) {
        // After a failed load the permission slot holds null, never an old ad.
        MyApplication.permissionNativeAd = null;
    }
}
