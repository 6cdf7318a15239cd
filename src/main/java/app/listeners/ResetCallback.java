/*
 * Resets the editing screen to the From_Left direction theme: custom picks are switched off, the
 * built slide images cleared, the theme stored and persisted by name and mirrored to the activity
 * before applyDirectionTheme runs.
 */
package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import app.model.ThemeType;
import state.AppState;

public final class ResetCallback implements app.callbacks.ActionCallback {

    public final VideoEditingActivity activity;

    public ResetCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppState.hasCustomPicks = false;
        activity.application.videoImages.clear();
        activity.application.selectedTheme2d = ThemeType.From_Left;
        activity.application.saveSelectedTheme(activity.application.selectedTheme2d.toString());
        activity.selectedTheme = activity.application.selectedTheme2d.toString();
        VideoEditingActivity.applyDirectionTheme(activity);
    }
}
