/*
 * Handles two buttons of the video editing screen by an integer chosen at construction. Case 0
 * opens the music bottom sheet and uses the music button's tag as a one-second debounce. A tap
 * acts only while the tag is Enable and sets it to Disable, and a main-thread handler restores
 * Enable after 1000 ms. Other cases hide the animate menu and slide in the extra panel.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.events.AnalyticsLogger;
import app.trim.BottomSheetFragment;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import databinding.VideoEditingBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener to handle music and animate panel toggles.
 */
public final class VideoEditingMusicClickListener implements View.OnClickListener {
  /**
   * 0 is the music button; any other value shows the extra panel.
   */
  public final int caseId;
  public final VideoEditingActivity activity;

  public VideoEditingMusicClickListener(VideoEditingActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Intrinsics.areEqual is a null-safe equals, so a button with no tag simply skips the
      // action.
      if (Intrinsics.areEqual(binding.musicButton.getTag(), "Enable")) {
        AnalyticsLogger.logButtonEvent("VideoEditingActivity", "Button Music", "ve_m");
        VideoEditingBinding binding1 = activity.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Disable is set before the progress check, so even a tap answered by the wait toast
        // blocks further taps until the delayed reset.
        binding1.musicButton.setTag("Disable");
        VideoEditingBinding binding2 = activity.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        if (binding2.progressView.getVisibility() == View.VISIBLE) {
          Toast.makeText(activity, "Please Wait a while Video is Creating", Toast.LENGTH_SHORT).show();
        } else {
          VideoEditingActivity.PlaybackController playback = activity.playbackRunnable;
          // A running player is paused before the sheet opens; a paused one is left alone.
          if (!playback.owner.isPaused) {
            playback.pausePlayback();
          }
          BottomSheetFragment sheet = new BottomSheetFragment();
          sheet.show(activity.getSupportFragmentManager(), "DemoBottomSheetFragment");
          // show() commits the fragment transaction asynchronously, so assigning activity right
          // after it still comes before the sheet's lifecycle callbacks run on the main thread.
          sheet.activity = activity;
        }
      }
      // A reset is posted on every tap, even on taps the tag check ignored. For example, a tap at
      // 0 ms sets Disable, a second tap at 400 ms is ignored but posts another reset, and Enable
      // returns at 1000 ms from the first post.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(() -> activity.binding.musicButton.setTag("Enable"), 1000L);
    } else {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // bottom_up becomes the extra panel's show animation and bottom_down the animate menu's hide
      // animation.
      activity.fadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_up);
      activity.fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_down);
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The animate menu is hidden here without checking it first, unlike the background and
      // options handlers, which hide it only when it is VISIBLE.
      binding.animateMenu.setVisibility(View.INVISIBLE);
      VideoEditingBinding binding1 = activity.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding1.animateMenu.setAnimation(activity.fadeInAnimation);
      VideoEditingBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.extraPanel.setVisibility(View.VISIBLE);
      VideoEditingBinding binding3 = activity.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding3.extraPanel.setAnimation(activity.fadeOutAnimation);
    }
  }
}
