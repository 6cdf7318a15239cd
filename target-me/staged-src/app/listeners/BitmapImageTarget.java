package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.databinding.VideoEditingBinding;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image load target that shows a loaded bitmap as the editor background.
 */
public final class BitmapImageTarget extends f4.c_2<Bitmap> {
    public final VideoEditingActivity activity;

    public BitmapImageTarget(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(Drawable placeholder) {
        // no-op
    }

    @Override
    public final void a(Object resource) {
        // The loaded resource is expected to be a Bitmap; any other type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        VideoEditingBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivBackground.setImageBitmap(bitmap);
    }
}
