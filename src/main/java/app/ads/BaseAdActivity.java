/*
 * Runs the interstitial-ad flow shared by the activities that extend it. onCreate takes the screen
 * name from initBinding before setupActivity, and onBackPressed and onResume both branch on that
 * name. The held ad object, adCount and the LandingActivity.adLoaded toggle are static, so every
 * activity shares them. InterstitialLoadCallback fills the ad field and InterstitialCallback
 * clears it.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;

import java.util.Objects;

import app.json.GsonParser;

import model.AdConfig;

public abstract class BaseAdActivity extends androidx.appcompat.app.AppCompatActivity {

    public static int adCount = 3;
    /**
     * Null until InterstitialLoadCallback stores a loaded ad; while it is non-null, onResume
     * requests nothing.
     */
    public static s5.a_2 interstitialAd;

    // Created on first access
    public final kotlin.Lazy<m4.a_2> activityDelegate = kotlin.LazyKt.lazy(() -> new m4.a_2(this));

    public abstract void setupActivity();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is set before setupActivity, so subclass setup already sees it; onCreate is
        // final, so subclasses cannot change this order.
        screenName = initBinding();
        setupActivity();
    }

    public String screenName = "activity";

    public abstract String initBinding();

    @Override
    public void onBackPressed() {
        if (!"main".equals(screenName) && !"rearrangeSelectedPhotos".equals(screenName) && !"customSlide".equals(
                screenName
            ) && !"finalPreview".equals(screenName)
        ) {
            // The static toggle alternates back presses on these screens. With adLoaded false the
            // ad path runs and the flag becomes true, so the next press, even in another activity,
            // just finishes and resets it to false.
            if (LandingActivity.adLoaded) {
                LandingActivity.adLoaded = false;
                finish();
            } else {
                if (interstitialAd != null) {
                    interstitialAd.e(this);
                    interstitialAd.c(new InterstitialCallback(this, this));
                } else {
                    finish();
                }
                LandingActivity.adLoaded = true;
            }

        } else if (!"main".equals(screenName)) {
            // The excluded screens other than "main" finish here. On "main" this method does nothing.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("TAG", "onResume--> " + screenName);
        // A missing APP_PURCHASED key counts as not purchased, but a missing ADS_ENABLE key turns
        // ads off.
        if (!getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE).getBoolean("APP_PURCHASED", false)) {
            if (getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE).getBoolean("ADS_ENABLE", false)) {
                SharedPreferences pref = getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
                AdConfig adUnitDetails;
                try {
                    GsonParser g = new GsonParser();
                    // Any failure, including a null parse result rejected by requireNonNull, falls
                    // back to a default AdConfig.
                    adUnitDetails = (AdConfig) Objects.requireNonNull(
                            g.fromJson(pref.getString("INTERSTITIAL_AD", "interstitialAd")));
                } catch (Exception e) {

                    adUnitDetails = new AdConfig();
                }

                if (!"".equals(adUnitDetails.adId)) {
                    if ("enable".equals(adUnitDetails.status)) {
                        String adId = adUnitDetails.adId;

                        if (interstitialAd != null) {
                            Log.e("TAG-Ad", " not null ");
                        } else {
                            Log.e("TAG-adCount", "Ad-> " + adCount);
                            // Counts resumes with no held ad; e.g. 3 becomes 4 on another screen,
                            // while on myVideos it becomes 4 and then resets to 1 before the load
                            // request.
                            adCount += 1;
                            if ("myVideos".equals(screenName)) {
                                adCount = 1;
                                if (interstitialAd == null) {
                                    i5.e_2 adRequest = new i5.e_2(new i5.e_2.a_2());
                                    s5.a_2.b(this, adId, adRequest, new InterstitialLoadCallback());
                                }
                            }

                        }
                    }
                }
            }

        }

    }

}
