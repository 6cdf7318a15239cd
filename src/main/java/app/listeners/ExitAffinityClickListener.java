/*
 * Confirms leaving the app from one of two screens. It dismisses the dialog and calls
 * finishAffinity on the owner, which finishes that activity and the activities below it in the
 * current task that share its affinity.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that exits app affinity tasks when confirmed.
 */
public final class ExitAffinityClickListener implements DialogInterface.OnClickListener {
  /**
   * 0 requires the owner to be a CustomSlideActivity and any other value a LandingActivity; a
   * mismatched owner fails the cast with ClassCastException.
   */
  public final int caseId;
  public final AppCompatActivity owner;

  public ExitAffinityClickListener(AppCompatActivity activity, int which) {
    this.caseId = which;
    this.owner = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (caseId == 0) {
      CustomSlideActivity activity = (CustomSlideActivity) owner;

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      activity.finishAffinity();
    } else {
      LandingActivity activity = (LandingActivity) owner;

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      activity.finishAffinity();
    }
  }
}
