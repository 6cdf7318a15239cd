/*
 * Handles the landing screen's full-screen interstitial. Whether the ad is dismissed or fails to
 * show, the callback clears the shared MyApplication.interstitialAd slot, resets
 * LandingActivity.launchTarget to 0 and calls openChooseImages, so the user reaches image
 * selection either way. Only dismissal also requests a new interstitial and sets
 * SplashActivity.splashAdShowing.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class LandingAdCallback extends FullScreenContentCallback {
    public final LandingActivity activity;

    public LandingAdCallback(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    // Ad dismissed: reload the interstitial and open the image chooser
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("TAG", "Ad was dismissed. for");
        // Cleared before loadInterstitialAd runs, so the shared slot no longer holds the ad that
        // was just shown.
        MyApplication.interstitialAd = null;
        this.activity.loadInterstitialAd();
        LandingActivity landingActivity = this.activity;
        Objects.requireNonNull(landingActivity);
        // Any exception from opening the chooser is only printed, so the ad callback itself does
        // not throw.
        try {
            LandingActivity.launchTarget = 0;
            landingActivity.openChooseImages();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This is set only on dismissal, after the chooser is opened. The failure path below
        // leaves it unchanged.
        SplashActivity.splashAdShowing = true;
    }

    // Ad failed to show
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringBuilder message = new StringBuilder("Admob Interstitial Ad failed to show.");
        message.append(adError.getMessage());
        Log.e("TAG", message.toString());
        MyApplication.interstitialAd = null;
        LandingActivity landingActivity = this.activity;
        Objects.requireNonNull(landingActivity);
        try {
            // launchTarget is reset to 0 here as well, so both outcomes open the chooser in the
            // same state.
            LandingActivity.launchTarget = 0;
            landingActivity.openChooseImages();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onAdClicked() {
    }

    // Ad shown fullscreen
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("TAG", "Admob Ad showed fullscreen content.");
        MyApplication.setCurrentAd(null);
    }
}
