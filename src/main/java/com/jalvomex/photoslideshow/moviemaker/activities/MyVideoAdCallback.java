/*
 * Handles the interstitial shown before the user's video list. On dismissal it marks the splash
 * flag, clears the current ad, requests a new interstitial, then starts MyVideoActivity and
 * finishes the landing screen. On failure it clears MyApplication.interstitialAd and hands off to
 * openMyVideos instead.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class MyVideoAdCallback extends FullScreenContentCallback {
    public final LandingActivity activity;

    public MyVideoAdCallback(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    // Ad dismissed: reload the interstitial and open the user's videos
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("TAG", "Ad was dismissed. for");
        SplashActivity.splashAdShowing = true;
        MyApplication.setCurrentAd(null);
        this.activity.loadInterstitialAd();
        Intent intent = new Intent(this.activity, MyVideoActivity.class);
        this.activity.startActivity(intent);
        // Calling finish after startActivity takes the landing screen off the back stack, so Back
        // from the video list does not come back to it.
        this.activity.finish();
    }

    // Ad failed to show
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringBuilder message = new StringBuilder("Admob Interstitial Ad failed to show.");
        message.append(adError.getMessage());
        Log.e("TAG", message.toString());
        MyApplication.interstitialAd = null;
        // On failure, navigation is left to openMyVideos rather than building the intent here.
        this.activity.openMyVideos();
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
