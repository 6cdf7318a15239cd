package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

/**
 * Ads start only when consentInformation.a() returns true after the consent callback.
 */
public final class ConsentFormListener implements b9.b_2.a_2 {

    public final SplashActivity activity;

    public ConsentFormListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (activity.consentInformation.a()) {
            activity.initAds();
            activity.saveNativeAdFlag(activity);
        }
    }

}
