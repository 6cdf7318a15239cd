package handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity;

/**
 * Result of a screen started for a result, chosen by kind: 3 is the editor opened from the arrange
 * screen, whose saved image ("path") replaces the photo at "pos".
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other kind, a cancelled result, or a result with no data changes nothing.
        if (kind == 3 && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            SelectedPhotoArrangeActivity activity = (SelectedPhotoArrangeActivity) target;
            Intent data = result.getData();
            // Without a "pos" extra the index falls back to 0, the first photo.
            int position = data.getIntExtra("pos", 0);
            activity.application.selectedImages.get(position).setImage_path(data.getStringExtra("path"));
            // Only that one row is rebound, so it picks up the new path.
            activity.dragSelectedAdapter.notifyItemChanged(position);
        }
    }
}
