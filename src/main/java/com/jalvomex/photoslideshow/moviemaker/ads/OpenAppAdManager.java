/*
 * Shows a cached app-open ad each time the whole app process returns to the foreground, and loads
 * one when none is cached. The constructor hooks the instance into two sources of events. The
 * per-activity callbacks keep currentActivity pointing at the latest started or resumed activity.
 * The process lifecycle's ON_START drives onStart. loadAd fills appOpenAd asynchronously through
 * its callback, and onStart reads that field together with the static flags to decide between
 * showing and loading.
 */
package com.jalvomex.photoslideshow.moviemaker.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.OpenAppFullScreenCallback;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class OpenAppAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so one value is shared by all instances; this class only reads it, and onStart does
     * nothing at all while it is true.
     */
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set when an activity starts or resumes and cleared when any activity is destroyed, so it can
     * be null between those events.
     */
    public Activity currentActivity;

    public OpenAppAdManager(@NonNull final MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A cached ad is kept until it is shown, so no second request goes out while one is held.
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("error", loadAdError.getMessage());
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                // The loaded ad is only stored here; showing waits for the next process ON_START.
                appOpenAd = ad;
                new Date().getTime();
            }
        };

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        // Loading is asynchronous, so appOpenAd stays null until onAdLoaded runs.
        AppOpenAd.load(
                myApplication,
                MyApplication.appOpenAdId,
                request,
                Objects.requireNonNull(loadCallback));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!isShowingAd) {
            if (!isShowingAd && appOpenAd != null) {
                // When skipping, neither a show nor a load happens, and the cached ad stays for a
                // later start.
                if (!MyApplication.skipOpenAd) {
                    Log.e("AppOpenManager", "Will show ad.");
                    OpenAppFullScreenCallback contentCallback = new OpenAppFullScreenCallback(this);
                    Objects.requireNonNull(appOpenAd).setFullScreenContentCallback(contentCallback);
                    AppOpenAd ad = appOpenAd;
                    Objects.requireNonNull(ad);
                    AppOpenAd adForActivity = ad;
                    Activity currentActivity = this.currentActivity;
                    // Throws NullPointerException if no activity is current, before the ad is
                    // shown.
                    Objects.requireNonNull(currentActivity);
                    adForActivity.show(currentActivity);
                }
            } else {
                // Reached only when no ad is cached; the newly loaded ad can show at the next
                // foreground start, not this one.
                Log.e("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
    }

    @Override
    public final void onActivityDestroyed(@NotNull Activity activity) {
        // Cleared for any destroyed activity, even one that is not the current one.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public final void onActivityCreated(@NotNull Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(@NotNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(@NotNull Activity activity) {
        currentActivity = activity;
    }
}
