/*
 * Extends VideoView so that playback events reach one callback and one controller. The prepared
 * listener keeps the MediaPlayer and reports preparation and buffering end together. start and
 * pause are overridden to refresh the controller and report to the callback, and completion
 * refreshes the controller too. The callback and the controller are both optional and are checked
 * for null before each use.
 */
package com.jalvomex.photoslideshow.moviemaker.universal;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player of the video screen: a VideoView that tells its callback when the video is ready,
 * starts, pauses and ends, and drives its UniversalMediaController.
 */
public class UniversalVideoView extends VideoView {
    public interface VideoViewCallback {
        void onStart(MediaPlayer mediaPlayer);

        void onBufferingEnd();

        void onCompletion(MediaPlayer mediaPlayer);

        void onPrepared(MediaPlayer mediaPlayer);

        void onPause(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private MediaPlayer mediaPlayer;
    private UniversalMediaController controller;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(player -> {
            // Stored because onStart and onPause pass it on; until the video is prepared, neither
            // of those events reaches the callback.
            mediaPlayer = player;
            if (callback != null) {
                callback.onPrepared(player);
                // onBufferingEnd always follows onPrepared directly; nothing else in this class
                // reports buffering.
                callback.onBufferingEnd();
            }
        });
        setOnCompletionListener(player -> {
            if (controller != null) {
                controller.update();
            }
            if (callback != null) {
                callback.onCompletion(player);
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        // Links both ways, so the controller can toggle this view and this view can refresh its
        // label; controller must not be null here.
        controller.setVideoView(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) {
            controller.update();
        }
        if (callback != null && mediaPlayer != null) {
            callback.onStart(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) {
            controller.update();
        }
        if (callback != null && mediaPlayer != null) {
            callback.onPause(mediaPlayer);
        }
    }
}
