// Stand-in for the mobile-ads SDK's ad listener (real name).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
