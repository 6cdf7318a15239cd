/*
 * Switches the custom slide screen to its start-slide editing state, or dismisses the activity's
 * dialog, depending on the integer given at construction. For case 0 it passes false to setSelect
 * and then changes seven views of the activity's binding. The start view and start background are
 * shown and the start image is marked selected. The end view, end background and sticker list are
 * hidden with INVISIBLE, so they keep their layout space.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import databinding.CustomSlideBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for CustomSlideActivity. The caseId == 0 selects the
 * start indicator, while all other values dismiss the dialog.
 */
public final class CustomSlidePickerClickListener implements View.OnClickListener {
  /**
   * 0 selects the start view; any other value only dismisses the dialog.
   */
  public final int caseId;
  public final CustomSlideActivity activity;

  public CustomSlidePickerClickListener(CustomSlideActivity act, int which) {
    this.caseId = which;
    this.activity = act;
  }

  @Override
  public void onClick(View v) {
    if (caseId == 0) {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.setSelect(false);
      // Every access rereads activity.binding and checks it. An unset binding throws the Kotlin
      // uninitialized-property exception, so the throw null lines are never reached.
      CustomSlideBinding binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.llStartView.setVisibility(View.VISIBLE);
      CustomSlideBinding binding2 = activity.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.llEndView.setVisibility(View.INVISIBLE);
      CustomSlideBinding binding3 = activity.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding3.rvStickerRecycler.setVisibility(View.INVISIBLE);
      CustomSlideBinding binding4 = activity.binding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The icons mark which half is active: start gets start_select and end gets end_unselected.
      binding4.startImage.setImageResource(R.drawable.start_select);
      CustomSlideBinding binding5 = activity.binding;
      if (binding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding5.endImage.setImageResource(R.drawable.end_unselected);
      CustomSlideBinding binding6 = activity.binding;
      if (binding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding6.rvStartBackground.setVisibility(View.VISIBLE);
      CustomSlideBinding binding7 = activity.binding;
      if (binding7 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding7.rvEndBackground.setVisibility(View.INVISIBLE);
    } else {
      CustomSlideActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The activity must already have assigned dialog; otherwise the same exception is thrown,
      // naming dialog.
      Dialog dialog = activity.dialog;
      if (dialog == null) {
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
      }
      dialog.dismiss();
    }
  }
}
