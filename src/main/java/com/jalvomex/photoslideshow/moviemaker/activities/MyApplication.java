package com.jalvomex.photoslideshow.moviemaker.activities;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import w5.NativeAdHandle;

/**
 * The app's shared state: the ad slots, the gallery selection, the music list and the render
 * state that the screens hand on to each other.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final class Companion {
        public MyApplication getInstance() {
            return instance;
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    // --- analytics ---
    public static FirebaseAnalytics analytics;

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    // --- ads ---
    public static NativeAdHandle nativeAd;
    public static NativeAdHandle pendingNativeAd;
    public static NativeAdHandle permissionNativeAd;
    public static NativeAdHandle mainNativeAd;
    public static NativeAdHandle landingNativeAd;
    public static s5.a_2 interstitialAd;
    public static boolean splashInterstitialLoaded;
    public static boolean isSplashActive;
    public static boolean skipOpenAd;
    public static String appOpenAdId;
    public boolean isOpenAppAdCreated;

    // --- gallery and selection ---

    // --- music ---

    // --- render state ---

    // --- video list ---

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        appOpenAdId = getString(com.jalvomex.photoslideshow.moviemaker.R.string.app_open_id);
    }
}
