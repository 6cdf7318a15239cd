/*
 * Routes taps on three buttons of the custom slide screen to the owning activity, choosing the
 * action by the integer given at construction. Every branch calls clearSelections on the activity.
 * The Skip branch then opens the video editor, and the default branch also clears both sticker
 * views and finishes the screen.
 */
package app.listeners;

import android.view.View;

import app.events.AnalyticsLogger;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import databinding.CustomSlideBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for action buttons on CustomSlideActivity (Skip, Start and close).
 * The caseId determines which button triggered the call:
 * 0 = Skip, 1 = Start, other = close the screen.
 */
public final class CustomSlideActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0 runs Skip, 1 runs Start, and any other value, including
   * negatives, clears the stickers and finishes.
   */
  public final int caseId;
  public final CustomSlideActivity activity;

  public CustomSlideActionClickListener(CustomSlideActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The static flag on VideoEditingActivity is reset before openVideoEditor runs, so that call
      // sees it as false.
      VideoEditingActivity.needsVideoRefresh = false;
      activity.clearSelections();
      activity.openVideoEditor();
      AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Skip", "cs_s");
    } else if (caseId == 1) {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // Start logs before clearing selections and stays on this screen.
      AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Start", "cs_st");
      activity.clearSelections();
    } else {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // If binding was never set, the Kotlin runtime throws an uninitialized-property exception,
      // so the throw null after it is never reached.
      CustomSlideBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.stickerView.clearSelection();
      CustomSlideBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.endStickerView.clearSelection();
      // Discards the static pendingText shared with EditorActivity before the screen finishes.
      EditorActivity.pendingText = null;
      activity.clearSelections();
      activity.finish();
    }
  }
}
