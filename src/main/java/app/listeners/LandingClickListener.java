/*
 * Click handler for landing-screen controls, picked by mode: mode 0 forwards to onStartClicked,
 * any other mode closes the drawer, runs beforeExternalLaunch and then performMenuAction.
 */
package app.listeners;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LandingClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final LandingActivity activity;

    public LandingClickListener(LandingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                LandingActivity landingActivity = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Not inside a try, so exceptions from onStartClicked reach the click dispatcher.
                landingActivity.onStartClicked();
                break;
            }
            default: {
                LandingActivity landingActivity = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // The three calls run in order inside one try, so an exception in any of them
                // skips the rest and is dropped without a log or message.
                try {
                    landingActivity.getBinding().drawerLayout.closeDrawers();
                    landingActivity.beforeExternalLaunch();
                    landingActivity.performMenuAction();
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
        }
    }
}
