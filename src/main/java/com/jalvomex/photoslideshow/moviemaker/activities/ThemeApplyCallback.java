/*
 * Applies a prepared 3D transition theme to the video editor once preparation calls back. It
 * rewinds to frame 0, pauses playback if it is running, and clears videoImages. It stores
 * transitionTypes[effectCount] as selectedTheme, saves that theme's name and resets the AppState
 * pick flags. Finally it restarts the background task and refreshes the preview.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import java.util.Objects;

import effects.EffectTheme;
import app.callbacks.ActionCallback;
import state.AppState;

public final class ThemeApplyCallback implements ActionCallback {
    public final VideoEditingActivity activity;
    public final String themeName;

    public ThemeApplyCallback(VideoEditingActivity videoEditingActivity, String threedEffect) {
        this.activity = videoEditingActivity;
        this.themeName = threedEffect;
    }

    @Override
    public final void onAction() {
        this.activity.frameIndex = 0;
        this.activity.binding.progressBar.setProgress(0);
        if (!this.activity.playbackRunnable.owner.isPaused) {
            this.activity.playbackRunnable.pausePlayback();
        }
        this.activity.application.videoImages.clear();
        VideoEditingActivity videoEditingActivity = this.activity;
        MyApplication myApplication = videoEditingActivity.application;
        // effectCount was set by ThemeSelectListener before preparation started. The theme taken
        // here is therefore the one selected at that point, unless another selection changes it in
        // the meantime.
        EffectTheme effectTheme = videoEditingActivity.transitionTypes.get(videoEditingActivity.effectCount);
        Objects.requireNonNull(myApplication);
        myApplication.selectedTheme = effectTheme;
        MyApplication myApplication2 = this.activity.application;
        myApplication2.saveSelectedTheme(myApplication2.selectedTheme.toString());
        // ThemeSelectListener compares against currentTheme to refuse reapplying the same theme.
        this.activity.currentTheme = this.themeName;
        AppState.hasMusicPick = true;
        AppState.useFirstPick = false;
        AppState.hasStickerPick = false;
        this.activity.startThreeDBackgroundTask();
        this.activity.refreshPreview();
    }
}
