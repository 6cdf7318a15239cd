/*
 * Handles the full-screen events of the interstitial ad started from BaseAdActivity.onBackPressed.
 * Showing, dismissal and failure to show each clear the static ad in BaseAdActivity, so a later
 * onResume may request a new one. Each of the three also writes INTERSTITIAL_VISIBILITY into the
 * MOVIE_MAKER preferences. Clicks are reported as a Firebase Analytics event tagged with the
 * activity's screen name.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final BaseAdActivity baseAdActivity;

    /**
     * BaseAdActivity.onBackPressed passes the same object for both; activity is used for
     * preferences and finish, and baseAdActivity supplies screenName for click events.
     */
    public InterstitialCallback(Activity activity, BaseAdActivity baseAdActivity) {
        this.activity = activity;
        this.baseAdActivity = baseAdActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("TAG", "Ad was dismissed. OnBackPressed");
        BaseAdActivity.interstitialAd = null;
        SharedPreferences sp = activity.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // INTERSTITIAL_VISIBILITY is false here and after a failure, and true only once shown.
        editor.putBoolean("INTERSTITIAL_VISIBILITY", false);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        // Only this path finishes the activity. A failure to show leaves it open.
        activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseAdActivity.interstitialAd = null;
        SharedPreferences sp = activity.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("INTERSTITIAL_VISIBILITY", false);
        editor.apply();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        SharedPreferences sp = activity.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("INTERSTITIAL_VISIBILITY", true);
        editor.apply();
        // The ad object is dropped as soon as it shows, before any dismissal event arrives.
        BaseAdActivity.interstitialAd = null;
    }

    @Override
    public final void onAdClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, baseAdActivity.screenName);
        bundle.putString("ad_format", "interstitial");
        bundle.putString("ad_platform", "MoPub-CLICKED");
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store");
        FirebaseAnalytics firebaseAnalytics;
        // getFirebaseAnalytics() is read and checked twice; if it returns null, the click is not
        // logged.
        if (MyApplication.getFirebaseAnalytics() != null) {
            firebaseAnalytics = MyApplication.getFirebaseAnalytics();
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("ad_clicked_custom", bundle);
            }
        }
    }
}
