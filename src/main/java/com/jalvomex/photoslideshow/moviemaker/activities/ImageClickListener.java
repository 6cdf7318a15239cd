/*
 * Adds an image layer to the editor when an item is picked. The asset img/<name> at that position
 * in editor.images is decoded into a Drawable, wrapped in a SlideItemView with a fresh layer id,
 * and appended to drawingRl so it sits above the existing layers.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;

import app.callbacks.EffectSelectCallback;
import databinding.ActivityEditorsBinding;
import kotlin.jvm.internal.Intrinsics;
import views.SlideItemView;

public final class ImageClickListener implements EffectSelectCallback {
    public final EditorActivity editor;

    @Override
    public final void onEffectSelected(int position) {
        try {
            Log.d("TAG", "onItemViewClicked: ");
            AssetManager assets = editor.getAssets();
            String[] images = editor.images;
            if (images == null) {
                Intrinsics.throwUninitializedPropertyAccessException("images");
            }
            // A position outside images or a missing asset throws and ends in the catch below, so
            // nothing is added.
            InputStream it = assets.open("img/" + images[position]);
            Intrinsics.checkNotNullExpressionValue(it, "this@EditorActivity.asse…img/\" + images[position])");
            editor.selectedDrawable = Drawable.createFromStream(it, null);
            it.close();
            // createFromStream gives null for data it cannot decode, and then no layer is added.
            if (editor.selectedDrawable != null) {
                SlideItemView iv = new SlideItemView(editor, "image", editor, "editor");
                ActivityEditorsBinding viewBinding = editor.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // Uses the same next-id rule as text layers, so ids from both kinds share one
                // sequence.
                int id = editor.nextLayerId();
                iv.itemId = id;
                iv.imageView.setId(id);
                iv.imageView.setImageDrawable(editor.selectedDrawable);

                viewBinding = editor.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Appended last, so the new image is drawn above every other layer.
                viewBinding.drawingRl.addView(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageClickListener(EditorActivity editor) {
        this.editor = editor;
    }
}
