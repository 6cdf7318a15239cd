/*
 * Handles picks from a frame chooser on the editing screen: a selection either clears or sets the
 * ivFrame image and records in isPlayingFlag whether a frame is shown. The preview callback only
 * checks its argument and changes nothing, and selectedColor is ignored, so only resId decides the
 * result.
 */
package app.listeners;

import android.view.View;

import databinding.VideoEditingBinding;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectListener implements app.callbacks.ColorCallback {

    public final VideoEditingActivity activity;

    public ColorSelectListener(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPreview(View v) {
        // A preview event leaves both ivFrame and isPlayingFlag unchanged.
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onColorSelected(View v, int selectedColor, int resId) {
        Intrinsics.checkNotNullParameter(v, "v");
        // -1 clears the frame
        if (resId == -1) {
            VideoEditingActivity editingActivity = this.activity;
            // isPlayingFlag must match what ivFrame shows: false with a transparent image, true
            // with the chosen resource.
            editingActivity.isPlayingFlag = false;
            // A null binding throws UninitializedPropertyAccessException here, but only after
            // isPlayingFlag has already been changed, so flag and image can disagree in that case.
            VideoEditingBinding binding = editingActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.ivFrame.setImageResource(android.R.color.transparent);
        } else {
            VideoEditingActivity editingActivity = this.activity;
            editingActivity.isPlayingFlag = true;
            VideoEditingBinding binding = editingActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any resId other than -1 is passed straight to setImageResource, so it must be a
            // valid resource id.
            binding.ivFrame.setImageResource(resId);
        }
    }
}
