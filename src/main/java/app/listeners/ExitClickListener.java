/*
 * Click handler shared by two landing-screen controls, picked by mode: mode 0 closes the exit
 * dialog and ends the whole app process, any other mode only closes the navigation drawer.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed at construction; 0 selects the exit path and every other value the drawer path.
     */
    public final int mode;
    public final LandingActivity activity;

    public ExitClickListener(LandingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                LandingActivity landingActivity = activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Both locals read the same closeDialog field; if it is null,
                // UninitializedPropertyAccessException is thrown before anything is closed.
                AppCompatDialog dialog = landingActivity.closeDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                BottomSheetDialog bottomSheetDialog = landingActivity.closeDialog;
                if (bottomSheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                bottomSheetDialog.cancel();
                // The activity and its affinity stack are finished first, then System.exit(0)
                // stops the process; the RuntimeException is thrown only if exit ever returns,
                // which also keeps this case from falling through.
                landingActivity.finish();
                landingActivity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default: {
                LandingActivity landingActivity = activity;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                landingActivity.getBinding().drawerLayout.closeDrawers();
                break;
            }
        }
    }
}
