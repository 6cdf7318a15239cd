/*
 * Reacts to a background pick by showing a short toast, raising the shared AppState.isApplying
 * flag and running the editing activity's onResume; the picked drawable itself is not used.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import state.AppState;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

public final class ApplyCallback implements app.adapter.BackgroundAdapter.OnBackgroundSelectListener {

    public final VideoEditingActivity activity;

    public ApplyCallback(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackgroundSelect(Drawable drawable) {
        Toast.makeText(activity, "Applying, please wait...", Toast.LENGTH_SHORT).show();

        // Set before onResume is called, so anything that reads AppState.isApplying during that
        // call sees true.
        AppState.isApplying = true;

        activity.onResume();
    }
}
