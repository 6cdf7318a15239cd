package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import app.model.EffectType;
import state.AppState;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Switches the editor to the MORE effect type and applies it.
 */
public final class MoreCallback implements app.callbacks.ActionCallback {

    public final VideoEditingActivity activity;

    public MoreCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The more-theme flag is cleared and frames are dropped before the new effect is set.
        AppState.hasBackgroundPick = false;
        MyApplication application = activity.application;
        Intrinsics.checkNotNull(application);
        application.videoImages.clear();
        MyApplication application1 = activity.application;
        EffectType.MoreEffect moreEffect = EffectType.MORE;
        Objects.requireNonNull(application1);
        application1.selectedThemeOther = moreEffect;
        MyApplication application2 = activity.application;
        // Selected theme on the application and the activity are both taken from
        // effectType.toString() so they match.
        application2.saveSelectedTheme(application2.selectedThemeOther.toString());
        VideoEditingActivity editingActivity = activity;
        editingActivity.selectedTheme = editingActivity.application.selectedThemeOther.toString();
        VideoEditingActivity.applyMoreTheme(activity);
    }
}
