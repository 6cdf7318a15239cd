/*
 * Connects the editing screen's playback seek bar to the preview and the music: every change
 * stores progress on the activity, and only while a touch drag is active (isSeeking, set between
 * start and stop of tracking) is the thumb clamped, the preview frame redrawn and the media player
 * moved to the matching time.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlaybackSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final VideoEditingActivity activity;

    public PlaybackSeekListener(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoEditingActivity editingActivity = this.activity;
        editingActivity.progress = progress;
        if (editingActivity.isSeeking) {
            try {
                Intrinsics.checkNotNull(seekBar);
                // Keeps the thumb from passing secondary progress: progress 80 with secondary
                // progress 50 becomes 50.
                seekBar.setProgress(Math.min(progress, seekBar.getSecondaryProgress()));
                if (!this.activity.isDestroyed()) {
                    VideoEditingActivity.updatePreviewFrame(this.activity);
                }
                VideoEditingActivity current = this.activity;
                Objects.requireNonNull(current);
                try {
                    // The cast applies before %, so the millisecond time is wrapped by the track
                    // length: progress 45 with second 2 gives 45 / 30 × 2 × 1000 = 3000 ms, and on
                    // a 2500 ms track the seek goes to 500.
                    MediaPlayer mediaPlayer = current.mediaPlayer;
                    // progress counts frames at 30 per second
                    mediaPlayer.seekTo((int) (current.progress / 30.0F * current.application.second * 1000.0F) % mediaPlayer.getDuration());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // A zero duration makes the integer % throw ArithmeticException, and a null
                // seekBar or mediaPlayer throws as well; each ends in this log entry with the seek
                // skipped.
                Log.e("Arthimetic exception", String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = false;
    }
}
