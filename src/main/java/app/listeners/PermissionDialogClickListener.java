/*
 * Handles a permission dialog shown on one of two screens, chosen by an integer. For 0 it opens
 * the system app-details settings page for this package. Otherwise it asks the landing activity to
 * check storage permissions again. The dialog is dismissed first in both cases.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that opens settings or re-checks permissions.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * 0 expects a CustomSlideActivity owner and other values a LandingActivity; any other owner type
   * fails the cast with ClassCastException.
   */
  public final int caseId;
  public final AppCompatActivity owner;

  public PermissionDialogClickListener(AppCompatActivity activity, int which) {
    this.caseId = which;
    this.owner = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (caseId == 0) {
      CustomSlideActivity activity = (CustomSlideActivity) owner;

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      // Uri.fromParts builds a package: URI from this app's package name, which selects whose
      // details page the settings screen shows.
      Intent settingsIntent = new Intent(
          "android.settings.APPLICATION_DETAILS_SETTINGS",
          Uri.fromParts("package", activity.getPackageName(), null)
      );
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(settingsIntent);
    } else {
      LandingActivity activity = (LandingActivity) owner;

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      activity.checkStoragePermissions();
    }
  }
}
