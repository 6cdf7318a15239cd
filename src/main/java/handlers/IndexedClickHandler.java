/*
 * Dispatches one click by kind. Kind 3 sends back to the target activity. Kind 8 plays the
 * recording file of a RecordAudioActivity through a new MediaPlayer. Any other kind does nothing.
 */
package handlers;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;

import java.io.IOException;

/**
 * Click handler of a screen, chosen by kind: 3 is a back button, 8 plays the voice recording.
 */
public final class IndexedClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Activity) target).onBackPressed();
        } else if (kind == 8) {
            // The cast assumes the handler was built with a RecordAudioActivity for kind 8; any
            // other target throws ClassCastException here.
            RecordAudioActivity activity = (RecordAudioActivity) target;
            MediaPlayer player = new MediaPlayer();
            // Each click makes its own player, and that player releases itself once playback
            // reaches the end.
            player.setOnCompletionListener(MediaPlayer::release);
            try {
                player.setDataSource(activity.getAudioFile().getAbsolutePath());
                player.prepare();
                player.start();
            } catch (IOException e) {
                Log.e("TAG", "play recording: " + e.getMessage());
            }
        }
    }
}
