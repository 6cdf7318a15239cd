/*
 * Runs after the consent information refresh succeeds. It initializes ads and then saves the
 * native ad flag, in that order, passing the activity to saveNativeAdFlag.
 */
package app.listeners;

import com.google.android.ump.ConsentInformation;

import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

/**
 * Ads start only when consentInformation.canRequestAds() returns true after the consent callback.
 */
public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final SplashActivity activity;

    public ConsentFormListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.canRequestAds()) {
            activity.initAds();
            activity.saveNativeAdFlag(activity);
        }
    }

}
