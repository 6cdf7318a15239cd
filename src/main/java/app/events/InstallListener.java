/*
 * Passes Play Core in-app update progress to the main activity. When an update reports DOWNLOADED,
 * it asks the activity to show its update snackbar on the activity's anchor view, and it ignores
 * every other install status.
 */
package app.events;

import android.view.View;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.internal.Intrinsics;

public final class InstallListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");

        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // The anchor view is read on each state update, and if it is null the notice is
            // skipped for that update, not retried.
            View flexibleAnchorView = mainActivity.anchorView;
            if (flexibleAnchorView != null) {
                mainActivity.showUpdateSnackbar(flexibleAnchorView);
            }
        }
    }
}
