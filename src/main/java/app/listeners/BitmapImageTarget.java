/*
 * Glide target that receives a decoded bitmap and shows it as the editing screen's background in
 * ivBackground.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import databinding.VideoEditingBinding;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final VideoEditingActivity activity;

    public BitmapImageTarget(VideoEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // no-op
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // If a load finishes while binding is still null,
        // throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException,
        // so the throw null after it is never reached.
        VideoEditingBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivBackground.setImageBitmap(resource);
    }
}
