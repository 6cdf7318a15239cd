/*
 * Click handler on the landing screen, picked by mode: mode 0 runs performMenuAction, any other
 * mode closes the drawer and opens the languagesScreen activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.languagesScreen;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final LandingActivity activity;

    public LanguageClickListener(LandingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                LandingActivity landingActivity = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Unlike the other branch this call is not guarded, so its exceptions propagate to
                // the click dispatcher.
                landingActivity.performMenuAction();
                break;
            }
            default: {
                LandingActivity landingActivity = this.activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // If closing the drawers or starting languagesScreen throws, including
                // ActivityNotFoundException, the exception is swallowed and the click simply has
                // no further effect.
                try {
                    landingActivity.getBinding().drawerLayout.closeDrawers();
                    landingActivity.startActivity(new Intent(landingActivity, languagesScreen.class));
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
        }
    }
}
