/*
 * Forwards a generic action callback to the editing screen, so each onAction event rebuilds the
 * preview through refreshPreview on the held activity.
 */
package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

public final class ActivityActionCallback implements app.callbacks.ActionCallback {

    public final VideoEditingActivity activity;

    public ActivityActionCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.refreshPreview();
    }
}
