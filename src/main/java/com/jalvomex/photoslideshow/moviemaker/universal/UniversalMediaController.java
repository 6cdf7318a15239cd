/*
 * Builds one centred text button in code that toggles the bound UniversalVideoView between playing
 * and paused. The video view binds itself through setVideoView and calls update after start, pause
 * and completion, so the label follows the player's state.
 */
package com.jalvomex.photoslideshow.moviemaker.universal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvomex.photoslideshow.moviemaker.R;

/** The controls under the video: one button that plays or pauses its UniversalVideoView. */
public class UniversalMediaController extends FrameLayout {
    private final TextView playButton;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new TextView(context);
        playButton.setPadding(24, 12, 24, 12);
        playButton.setBackgroundColor(0xFF3F51B5);
        playButton.setTextColor(0xFFFFFFFF);
        playButton.setText(R.string.video_play);
        // Requires setVideoView to have run first, since videoView starts null.
        playButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Called from UniversalVideoView.setMediaController; update runs at once so a video that is
     * already playing shows the right label.
     */
    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    /** Shows Pause while the video plays, else Play. */
    void update() {
        // The null check lets update run before binding, and then shows Play.
        playButton.setText(videoView != null && videoView.isPlaying() ? R.string.video_pause : R.string.video_play);
    }
}
