/*
 * Applies a tap on a frame option: it stores the position as the adapter's selection, redraws
 * every row, tells the listener, and then rebuilds the shared frame file. The file is cleared
 * first, so choosing -1 leaves it cleared, while any other drawable is decoded, passed through
 * BitmapUtils and written back as PNG.
 */
package app.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import app.events.BitmapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ColorCallback;
import storage.FileManager;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;
    public final int drawableId;

    public FrameClickListener(FrameAdapter adapter, int position, int drawableId) {
        this.adapter = adapter;
        this.position = position;
        this.drawableId = drawableId;
    }

    @Override
    public void onClick(View view) {
        FrameAdapter adapter = this.adapter;
        int position = this.position;
        int drawableId = this.drawableId;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Update selected position
        adapter.selectedPosition = position;
        // Runs before the listener is told, so the row highlight updates even when no listener is
        // set.
        adapter.notifyDataSetChanged();

        // Notify the listener about the selected frame if set
        ColorCallback listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The drawable picked, or -1 for none.
            listener.onColorSelected(view, position, drawableId);
        }

        // Clear and set the frame file based on the selected drawable
        FileManager.Companion companion = FileManager.companion;
        File frefile = FileManager.frameFile;
        companion.clearFile(frefile);

        if (drawableId != -1) {
            try {
                // Decode resource into Bitmap and set it to frame file
                FileOutputStream fileOutputStream = null;
                BitmapUtils.BitmapOps bitmapOps = BitmapUtils.companion;

                Resources res = adapter.activity.getResources();
                // decodeResource returns null for resources that are not bitmaps, such as vector
                // drawables; the check below then throws and the catch only logs it, leaving the
                // frame file cleared.
                Bitmap decodeResource = BitmapFactory.decodeResource(res, drawableId);
                Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(\n        \u2026                        )");

                Bitmap rotatedBitmap = bitmapOps.process(decodeResource);

                // Save rotatedBitmap to frefile
                fileOutputStream = new FileOutputStream(frefile);
                try {
                    // PNG is lossless, so the quality value 100 has no effect; the finally block
                    // closes the stream even when compressing or flushing fails.
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }

                // Recycle bitmap and call garbage collector
                rotatedBitmap.recycle();
                System.gc();
            } catch (Exception e2) {
                Log.e("TAG-GLIDE", "FrameAdapter:: " + e2.getMessage());
                e2.printStackTrace();
            }
        }
    }
}
