/*
 * Switches the editing screen to the MORE effect theme: it clears the shared background-pick flag
 * and the built slide images, stores the choice in the application and persists its name, mirrors
 * that name to the activity, then calls applyMoreTheme.
 */
package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import app.model.EffectType;
import state.AppState;

public final class MoreCallback implements app.callbacks.ActionCallback {

    public final VideoEditingActivity activity;

    public MoreCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppState.hasBackgroundPick = false;
        activity.application.videoImages.clear();
        activity.application.selectedThemeOther = EffectType.MORE;
        activity.application.saveSelectedTheme(activity.application.selectedThemeOther.toString());
        activity.selectedTheme = activity.application.selectedThemeOther.toString();
        VideoEditingActivity.applyMoreTheme(activity);
    }
}
