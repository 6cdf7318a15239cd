package androidx.appcompat.widget;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import app.trim.BottomSheetFragment;
import com.jalvomex.photoslideshow.moviemaker.activities.ImageClickListener;
import com.jalvomex.photoslideshow.moviemaker.model.StickerModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's own background and posted tasks, merged into one class under a library name; kind
 * picks the task and target is the screen it works for.
 */
public final class e1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 7, 8 and 9 fall through and do nothing.
        switch (kind) {
            case 7: {
                // Off the main thread: reads the sticker images under assets/img, then shows them
                // in the editor's strip, where a tap adds one as a layer.
                EditorActivity editor = (EditorActivity) target;
                try {
                    // Names come back relative to img, so each one is opened with the img/ prefix.
                    String[] names = editor.assets.list("img");
                    ArrayList<StickerModel> loaded = new ArrayList<>();
                    for (String name : names) {
                        try (InputStream in = editor.assets.open("img/" + name)) {
                            // decodeStream gives null for a file it cannot decode, and that null
                            // is added to the list as it is.
                            loaded.add(new StickerModel(BitmapFactory.decodeStream(in)));
                        }
                    }
                    // Fields and views are changed only inside this block on the editor's handler,
                    // after every file is read, so the strip is refilled in one step.
                    editor.handler.post(() -> {
                        editor.images = names;
                        editor.stickers.clear();
                        editor.stickers.addAll(loaded);
                        editor.stickerAdapter.setListener(new ImageClickListener(editor));
                        editor.binding.rvStickers.setAdapter(editor.stickerAdapter);
                        editor.stickerAdapter.notifyDataSetChanged();
                        editor.binding.rvStickers.setVisibility(View.VISIBLE);
                    });
                } catch (IOException e) {
                    Log.d("TAG", "stickers: " + e.getMessage());
                }
                return;
            }
            case 8: {
                // A second after the music button: it takes taps again.
                VideoEditingActivity activity = (VideoEditingActivity) target;
                // Only the tag changes; the button's enabled state is left as it is.
                activity.binding.musicButton.setTag("Enable");
                return;
            }
            case 9: {
                // Posted once the music sheet is up: it opens fully.
                BottomSheetFragment sheet = (BottomSheetFragment) target;
                // getDialog() must already hold a dialog here, so this only works once the sheet
                // is shown.
                View bottomSheet = sheet.getDialog().findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            default:
        }
    }
}
