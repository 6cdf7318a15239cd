/*
 * Dismisses the information dialog on continue, then asks the custom slide activity to run its
 * permission check, leaving the screen open; which is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the continue action in the information dialog.
 */
public final class CustomSlideContinueDialogListener implements DialogInterface.OnClickListener {
  public final CustomSlideActivity activity;

  public CustomSlideContinueDialogListener(CustomSlideActivity act) {
    this.activity = act;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CustomSlideActivity activity = this.activity;

    Intrinsics.checkNotNullParameter(activity, "this$0");
    dialog.dismiss();
    activity.checkPermissions();
  }
}
