/*
 * Dialog button that closes the dialog and opens the system app-details settings page for this
 * app's own package.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements android.content.DialogInterface.OnClickListener {

    public final LandingActivity activity;

    public SettingsDialogListener(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        dialog.dismiss();
        // Uri.fromParts builds a package: URI from the running package name, which tells the
        // settings action which app's page to show.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No try here, so if nothing handles the settings action, startActivity throws
        // ActivityNotFoundException to the caller.
        context.startActivity(intent);
    }
}
