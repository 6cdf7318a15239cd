/*
 * Confirms leaving the video editing screen. It resets playback if it is still running and empties
 * the application's videoImages list when custom images are in use. It then dismisses the dialog
 * and finishes the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the exit confirmation dialog in VideoEditingActivity.
 */
public final class VideoEditingExitDialogListener implements View.OnClickListener {
  public final VideoEditingActivity activity;
  public final Dialog dialog;

  public VideoEditingExitDialogListener(VideoEditingActivity act, Dialog dialog) {
    this.activity = act;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    VideoEditingActivity activity = this.activity;
    Dialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    VideoEditingActivity.PlaybackController playback = activity.playbackRunnable;
    // Only a running player is reset; a paused one is left as it is.
    if (!playback.owner.isPaused) {
      playback.resetPlayback();
    }
    if (activity.application.hasCustomImages()) {
      activity.application.videoImages.clear();
    }
    dialog.dismiss();
    activity.finish();
  }
}
