/*
 * Handles a tap in the 3D effect list. While the progress view is INVISIBLE, it records the
 * position as effectCount. Unless that theme is already current, it asks FileManager to prepare
 * it, with a ThemeApplyCallback that applies it afterwards. In any other state, a toast asks the
 * user to wait.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.view.View;
import android.widget.Toast;

import app.adapter.ThreeDEffectAdapter;
import storage.FileManager;

public final class ThemeSelectListener implements ThreeDEffectAdapter.OnItemSelectedListener {
    public final VideoEditingActivity activity;

    public ThemeSelectListener(VideoEditingActivity videoEditingActivity) {
        this.activity = videoEditingActivity;
    }

    @Override
    public final void onItemSelected(int position) {
        if (this.activity.binding.progressView.getVisibility() == View.INVISIBLE) {
            // effectCount is updated before the equality check, so it also changes when the tapped
            // theme is already applied.
            this.activity.effectCount = position;
            String threedEffect = this.activity.transitionTypes.get(position).toString();
            if (this.activity.currentTheme.equals(threedEffect)) {
                Toast.makeText(this.activity, "Transition Already Applied", Toast.LENGTH_SHORT).show();
            } else {
                FileManager.instance.prepareTheme(threedEffect, new ThemeApplyCallback(this.activity, threedEffect));
            }
        } else {
            Toast.makeText(this.activity, "Please Wait!!", Toast.LENGTH_SHORT).show();
        }
    }
}
