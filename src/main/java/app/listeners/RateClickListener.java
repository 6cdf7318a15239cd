/*
 * Click handler for two landing-screen entries, picked by mode: mode 0 hands off to
 * navigateFromLanding, any other mode closes the drawer, runs beforeExternalLaunch and opens a
 * developer search in the Play Store.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingNavigationCoroutineKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final LandingActivity activity;

    public RateClickListener(LandingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LandingActivity landingActivity = activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // navigateFromLanding launches its own coroutine on the landing activity.
                LandingNavigationCoroutineKt.navigateFromLanding(landingActivity);
                break;
            }
            default: {
                LandingActivity landingActivity = activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Closing the drawer and beforeExternalLaunch both run before any intent is sent
                // and outside the try.
                landingActivity.getBinding().drawerLayout.closeDrawers();
                landingActivity.beforeExternalLaunch();
                // The market: scheme is tried first; if no installed app handles it,
                // ActivityNotFoundException switches to the same search as an https page. Only the
                // first launch is inside the try, so a failure of the fallback reaches the caller.
                try {
                    landingActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Example Studio")));
                } catch (ActivityNotFoundException e) {
                    landingActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio")));
                }
                break;
            }
        }
    }
}
