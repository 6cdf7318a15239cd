/*
 * Animates the loading label on the permission screen by cycling it through three dot patterns,
 * one step per run, using the given handler to schedule each next run.
 */
package app.listeners;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;

/**
 * Rescheduled every 2000 ms on the given handler while its screen is open; it stops once the screen
 * is finishing.
 */
public final class LoadingTextTicker implements Runnable {

    public final Handler handler;
    public final PermissionScreen screen;

    public LoadingTextTicker(@NonNull PermissionScreen permissionScreen, @NonNull Handler handler) {
        this.screen = permissionScreen;
        this.handler = handler;
    }

    /**
     * Counts 1, 2, 3 and then resets to 0, so the fourth run shows the two-dot text again.
     */
    public int tick = 0;

    @Override
    public final void run() {
        tick = tick + 1;
        switch (tick) {
            case 1:
                screen.binding.txtloading.setText("loading..");
                break;
            case 2:
                screen.binding.txtloading.setText("loading...");
                break;
            case 3:
                screen.binding.txtloading.setText("loading.");
                break;
        }
        if (tick == 3) {
            tick = 0;
        }
        // A run already queued when the screen starts finishing still updates the label but
        // schedules no further run.
        if (!screen.isFinishing()) {
            handler.postDelayed(this, 2000);
        }
    }
}
