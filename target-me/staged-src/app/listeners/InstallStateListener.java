package app.listeners;

import androidx.annotation.NonNull;

import app.actions.ViewActionListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

/**
 * Shows an install prompt only when the update status is DOWNLOADED; all other states are ignored.
 */
public final class InstallStateListener implements y8.a_2 {

    public final SplashActivity activity;

    public InstallStateListener(@NonNull SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void a(Object o) {
        InstallState installState = (InstallState) o;
        if (installState.a() == InstallStatus.DOWNLOADED) {
            Snackbar snackbar = Snackbar.k(activity.findViewById(android.R.id.content), "New update is Ready!");
            // The Install action is handled by ViewActionListener with tag 9.
            snackbar.setAction("Install", new ViewActionListener(activity, 9));
            snackbar.m();
        }
    }
}
