package app.events;

import android.view.View;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import te.i_2;

public final class InstallListener implements y8.a_2 {

    public final MainActivity activity;

    public InstallListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(Object obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState)obj;
        i_2.e(mainActivity, "this$0");
        i_2.e(installState, "installState");

        // Only a completed download shows the snackbar; other install states are ignored, and
        // nothing is shown while anchorView is null.
        if (installState.a() == InstallStatus.DOWNLOADED) {
            View flexibleAnchorView = mainActivity.anchorView;
            if (flexibleAnchorView != null) {
                mainActivity.showUpdateSnackbar(flexibleAnchorView);
            }
        }
    }
}
