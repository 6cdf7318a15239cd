/*
 * Dialog button handler for two screens, picked by mode: mode 0 closes every activity in the
 * landing screen's task affinity, any other mode removes the video file at videoPath and closes
 * the playback screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.PlaySaveVideoActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ExitDialogListener implements android.content.DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Its runtime type must match mode, LandingActivity for 0 and PlaySaveVideoActivity otherwise,
     * or the cast in onClick throws ClassCastException.
     */
    public final AppCompatActivity owner;

    public ExitDialogListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                Activity landingActivity = (LandingActivity) owner;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                dialog.dismiss();
                landingActivity.finishAffinity();
                break;
            }
            default: {
                PlaySaveVideoActivity playActivity = (PlaySaveVideoActivity) owner;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                dialog.dismiss();
                // videoPath must be non-null here, because the File constructor throws
                // NullPointerException on a null path.
                File file = new File(playActivity.videoPath);
                // The file is deleted if it exists; the screen closes either way.
                if (file.exists()) {
                    file.delete();
                }
                playActivity.finish();
                break;
            }
        }
    }
}
