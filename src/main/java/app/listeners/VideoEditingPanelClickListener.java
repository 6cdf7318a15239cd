/*
 * Handles two buttons of the video editing screen by an integer chosen at construction. Case 0 is
 * the back action: it shows the activity's back confirmation dialog only while the progress view
 * is INVISIBLE, and a wait toast otherwise. Other cases reload the two bottom animations, hide the
 * animate menu if it is visible and slide in the options panel.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import databinding.VideoEditingBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener to show/hide panels in VideoEditingActivity.
 */
public final class VideoEditingPanelClickListener implements View.OnClickListener {
  /**
   * 0 asks to go back; any other value opens the options panel.
   */
  public final int caseId;
  public final VideoEditingActivity activity;

  public VideoEditingPanelClickListener(VideoEditingActivity act, int which) {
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
      // Only INVISIBLE counts as idle; a VISIBLE or GONE progress view both lead to the wait
      // toast.
      if (binding.progressView.getVisibility() == View.INVISIBLE) {
        activity.showBackConfirmDialog();
      } else {
        Toast.makeText(activity, "Please Wait", Toast.LENGTH_SHORT).show();
      }
    } else {
      VideoEditingActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Stored on the activity, bottom_down serves as the animate menu's hide animation and
      // bottom_up as the options panel's show animation.
      activity.fadeInAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_down);
      activity.fadeOutAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bottom_up);
      VideoEditingBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The animate menu is touched only when VISIBLE, so a menu that is already hidden does not
      // replay the hide animation.
      if (binding.animateMenu.getVisibility() == View.VISIBLE) {
        VideoEditingBinding binding1 = activity.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding1.animateMenu.setVisibility(View.INVISIBLE);
        VideoEditingBinding binding2 = activity.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding2.animateMenu.setAnimation(activity.fadeInAnimation);
      }
      VideoEditingBinding binding3 = activity.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The options panel is shown whether or not the animate menu was open.
      binding3.optionsPanel.setVisibility(View.VISIBLE);
      VideoEditingBinding binding4 = activity.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding4.optionsPanel.setAnimation(activity.fadeOutAnimation);
    }
  }
}
