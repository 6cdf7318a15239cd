/*
 * Dismisses the information dialog and then finishes the custom slide activity when cancel is
 * pressed; the which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the cancel action in the information dialog.
 */
public final class CustomSlideCancelDialogListener implements DialogInterface.OnClickListener {
  public final CustomSlideActivity activity;

  public CustomSlideCancelDialogListener(CustomSlideActivity act) {
    this.activity = act;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CustomSlideActivity activity = this.activity;

    // Fails with an exception naming this$0 if the constructor was given null.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    dialog.dismiss();
    activity.finish();
  }
}
