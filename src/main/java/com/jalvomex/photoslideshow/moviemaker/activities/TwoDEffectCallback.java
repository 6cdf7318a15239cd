/*
 * When notified of a change, opens the 2D effect list from the video editor, but only while the
 * progress view is INVISIBLE; any other state shows a wait toast. Running playback is paused
 * first. Status callbacks are ignored.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.callbacks.ImageListObserver;

public final class TwoDEffectCallback implements ImageListObserver<Object> {
    public final VideoEditingActivity activity;

    public TwoDEffectCallback(VideoEditingActivity videoEditingActivity) {
        this.activity = videoEditingActivity;
    }

    @Override
    public final void onStatus(int i, String str) {
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.activity.binding.progressView.getVisibility() == View.INVISIBLE) {
            // Pause is requested only when playback is not already paused.
            if (!this.activity.isPaused) {
                this.activity.playbackRunnable.pausePlayback();
            }
            Intent intent = new Intent(this.activity, TwoDEffectListActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        Toast.makeText(this.activity, " Please Wait Video is Creating", Toast.LENGTH_SHORT).show();
    }
}
