// Stand-in for the mobile-ads SDK's native ad (real name; the same ad as w5.NativeAdHandle).
package com.google.android.gms.ads.nativead;

import w5.NativeAdHandle;

public abstract class NativeAd extends NativeAdHandle {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
