/*
 * Watches the install state of an app update for the splash screen. Once the update has been
 * downloaded, it shows an indefinite snackbar offering to install it.
 */
package app.listeners;

import androidx.annotation.NonNull;

import handlers.ViewClickHandler;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public InstallStateListener(@NonNull SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // Every other status is ignored, and each DOWNLOADED report builds and shows a new
        // snackbar.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "New update is Ready!", Snackbar.LENGTH_INDEFINITE);
            // The Install action is handled by ViewClickHandler with tag 9.
            snackbar.setAction("Install", new ViewClickHandler(activity, 9));
            snackbar.show();
        }
    }
}
