/*
 * Handles two toolbar buttons of the video editing screen by an integer chosen at construction.
 * Case 0 logs the Animate tap, shows the animate menu and its header, and hides the bottom menu,
 * pairing each menu change with an animation. Other cases pause any running playback and open
 * RecordAudioActivity through the activity's result launcher. If the progress view is VISIBLE,
 * they only show a wait toast instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.events.AnalyticsLogger;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import databinding.VideoEditingBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for toolbar actions in VideoEditingActivity.
 */
public final class VideoEditingToolbarClickListener implements View.OnClickListener {
  /**
   * 0 opens the animate menu; any other value starts voice recording.
   */
  public final int caseId;
  public final VideoEditingActivity activity;

  public VideoEditingToolbarClickListener(VideoEditingActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      AnalyticsLogger.logButtonEvent("VideoEditingActivity", "Button Animate", "ve_a");
      // bottom_up animates the animate menu in and bottom_down animates the bottom menu out. Both
      // are stored on the activity fields that the other handlers also reload.
      activity.fadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_up);
      activity.fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_down);
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.animateMenu.setVisibility(View.VISIBLE);
      VideoEditingBinding binding1 = activity.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding1.animateMenu.setAnimation(activity.fadeOutAnimation);
      VideoEditingBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The bottom menu becomes INVISIBLE, not GONE, so it keeps its layout space while the
      // animate menu shows.
      binding2.bottomMenu.setVisibility(View.INVISIBLE);
      VideoEditingBinding binding3 = activity.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding3.bottomMenu.setAnimation(activity.fadeInAnimation);
      VideoEditingBinding binding4 = activity.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The header is shown without an animation, unlike the two menus.
      binding4.animateMenuHeader.setVisibility(View.VISIBLE);
    } else {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Here only VISIBLE blocks. Unlike the back and play handlers, a GONE progress view lets
      // recording start.
      if (binding.progressView.getVisibility() == View.VISIBLE) {
        Toast.makeText(activity, "Please Wait a while Video is Creating", Toast.LENGTH_SHORT).show();
      } else {
        VideoEditingActivity.PlaybackController playback = activity.playbackRunnable;
        // A running player is paused before the recording screen opens; a paused one is left
        // alone.
        if (!playback.owner.isPaused) {
          playback.pausePlayback();
        }
        AnalyticsLogger.logButtonEvent("VideoEditingActivity", "Button Voice", "ve_v");
        // The activity must have set the launcher; if it is null, the Kotlin runtime throws an
        // uninitialized-property exception naming recordAudio.
        ActivityResultLauncher<Intent> launcher = activity.activityResultLauncher;
        if (launcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("recordAudio");
          throw null;
        }
        // The result of RecordAudioActivity comes back through the callback the launcher was
        // registered with, not through this listener.
        launcher.launch(new Intent(activity, RecordAudioActivity.class));
      }
    }
  }
}
