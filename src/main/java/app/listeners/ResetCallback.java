package app.listeners;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import app.model.ThemeType;
import state.AppState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the editing screen to the From_Left direction theme.
 */
public final class ResetCallback implements app.callbacks.ActionCallback {

    public final VideoEditingActivity activity;

    public ResetCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Clears the left-theme flag and the frame list before the theme is rebuilt, so no old
        // frames are reused.
        AppState.hasCustomPicks = false;
        MyApplication application = activity.application;
        Intrinsics.checkNotNull(application);
        application.videoImages.clear();
        MyApplication application1 = activity.application;
        Intrinsics.checkNotNull(application1);
        application1.selectedTheme2d = ThemeType.From_Left;
        MyApplication application2 = activity.application;
        Intrinsics.checkNotNull(application2);
        MyApplication application3 = activity.application;
        Intrinsics.checkNotNull(application3);
        // The application's selected theme and the activity's selectedTheme are both set to the
        // same themeType string and must stay in step.
        application2.saveSelectedTheme(application3.selectedTheme2d.toString());
        VideoEditingActivity editingActivity = activity;
        MyApplication application4 = editingActivity.application;
        Intrinsics.checkNotNull(application4);
        editingActivity.selectedTheme = application4.selectedTheme2d.toString();
        VideoEditingActivity.applyDirectionTheme(activity);
    }
}
