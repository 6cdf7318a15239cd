/*
 * Dispatches View clicks to one of several screen actions, chosen by the integer tag given at
 * construction and applied to the target object, which is cast to the screen type that tag
 * expects. Tags 0 to 5 leave image selection, open the text picker from the custom slide screen,
 * cancel font entry, open a privacy page, save a rendered video to the shared video collection,
 * and stop an audio recording. Any other tag treats the target as a Dialog and dismisses it. If
 * the tag and target do not match, the cast throws ClassCastException on click, not at
 * construction.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.events.AnalyticsLogger;
import state.AppState;
import app.tasks.ActionRunnable;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.PlaySaveVideoActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Held as Object so one listener class serves every screen; its runtime type must match what
     * the tag's branch casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick: values 0 to 5 are distinct actions, and every other value
     * means dismiss a Dialog.
     */
    public final int tag;

    public ActionClickListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.tag) {
            case 0: {
                ChooseImagesActivity activity = (ChooseImagesActivity) target;
                // The shared selection is cleared only when the screen was not opened for a slide
                // image and the app is not in edit mode. In either of those cases the current
                // selection is kept.
                if (!Intrinsics.areEqual(activity.from, "slide")) {
                    if (!AppState.isEditMode) {
                        activity.app.selectedImages.clear();
                    }
                }
                // Starting the landing screen and finishing this one means back does not return to
                // image selection.
                activity.startActivity(new Intent(activity, LandingActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                CustomSlideActivity activity = (CustomSlideActivity) target;
                AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Text", "cs_t");
                activity.slidesLoaded = false;
                View hiddenPanel;
                // getSelect() decides which background list is shown: false shows the start list
                // and hides the end list, true does the reverse. The sticker list is hidden in
                // both cases.
                if (!activity.getSelect()) {
                    activity.binding.rvStartBackground.setVisibility(View.VISIBLE);
                    hiddenPanel = activity.binding.rvEndBackground;
                } else {
                    activity.binding.rvEndBackground.setVisibility(View.VISIBLE);
                    hiddenPanel = activity.binding.rvStartBackground;
                }
                hiddenPanel.setVisibility(View.INVISIBLE);
                activity.binding.rvStickerRecycler.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(activity, FontActivity.class);
                intent.putExtra("id", "");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                FontActivity activity = (FontActivity) target;
                // Blanks the static pending text holder, when one is set, before the font screen
                // finishes.
                EditorActivity.TextEditor holder = EditorActivity.pendingText;
                if (holder != null) {
                    holder.text = "";
                }
                activity.finish();
                return;
            }
            case 3: {
                LandingActivity activity = (LandingActivity) target;
                // Any exception from starting the view intent, such as no app being able to handle
                // the link, is swallowed, so the click does nothing instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://policy.example/privacy"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            }
            case 4: {
                PlaySaveVideoActivity activity = (PlaySaveVideoActivity) target;
                // isSaved blocks a second save of the same video; when it is set, only a toast is
                // shown.
                if (!activity.isSaved) {
                    AnalyticsLogger.logButtonEvent("PlaySaveActivity", "Button Save", "ps_s");
                    ContentResolver contentResolver = activity.getContentResolver();
                    // The name embeds the current time in milliseconds; for example, a time of
                    // 123456 gives video_123456.mp4.
                    String fileName = "video_" + System.currentTimeMillis() + ".mp4";
                    ContentValues values = new ContentValues();
                    Uri contentUri;
                    // From API 29 the entry is described by a relative DCIM path and inserted with
                    // is_pending set to 1, which keeps it hidden from other apps until it is
                    // published. Older versions need a real file path in the _data column instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put("relative_path", Environment.DIRECTORY_DCIM + "/MovieMakerVideo");
                        values.put("title", fileName);
                        values.put("_display_name", fileName);
                        values.put("mime_type", "video/mp4");
                        // date_added is in seconds, hence the division by 1000, while datetaken is
                        // in milliseconds.
                        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                        values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                        values.put("is_pending", Integer.valueOf(1));
                        contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                    } else {
                        // Before API 29, the folder and an empty target file are created on
                        // external storage first, and the file's absolute path is then stored in
                        // _data.
                        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                + Environment.DIRECTORY_DCIM + "/MovieMakerVideo";
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        File outFile = new File(dirPath, fileName);
                        if (!outFile.exists()) {
                            try {
                                outFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        values.put("title", fileName);
                        values.put("_display_name", fileName);
                        values.put("mime_type", "video/mp4");
                        values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                        values.put("_data", outFile.getAbsolutePath());
                        contentResolver = activity.getContentResolver();
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The returned uri names the new entry. The background copy writes into it,
                    // and on API 29 and above the later update clears its pending flag.
                    Uri uri = contentResolver.insert(contentUri, values);
                    ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setMessage("Saving Video To external...");
                    dialog.show();
                    // videoPath is the already rendered file that gets copied into the new entry.
                    File sourceFile = new File(activity.videoPath);
                    // The copy runs off the main thread, so the dialog shows while it lasts; the
                    // screen is left on the main thread once it ends.
                    new Thread(() -> {
                        boolean copied;
                        ContentResolver appResolver = activity.getApplicationContext().getContentResolver();
                        // The descriptor and both streams are closed in reverse order after the
                        // loop, even when the copy throws.
                        try (ParcelFileDescriptor descriptor = appResolver.openFileDescriptor(uri, "w");
                             FileOutputStream outputStream = new FileOutputStream(descriptor.getFileDescriptor());
                             FileInputStream inputStream = new FileInputStream(sourceFile)) {
                            // Copies in 1024-byte chunks until read returns -1 at end of file; a
                            // zero return also ends the loop.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                            // Posted before the dismiss lambda below, so ActionRunnable with tag 9
                            // runs on the main thread after a complete copy and before the dialog
                            // closes.
                            activity.runOnUiThread(new ActionRunnable(activity, 9));
                            copied = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            copied = false;
                        }
                        // Copied into an effectively final local so the main-thread lambda can
                        // capture it.
                        boolean saved = copied;
                        activity.runOnUiThread(() -> {
                            dialog.dismiss();
                            if (saved) {
                                // Publish the entry once the copy is complete
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // The same ContentValues object is reused; it is cleared first
                                    // so the update only sets is_pending to 0.
                                    values.clear();
                                    values.put("is_pending", Integer.valueOf(0));
                                    activity.getContentResolver().update(uri, values, null, null);
                                }
                                // On success the user goes to the video list, and on failure back
                                // to the landing screen; this screen is finished in both cases.
                                activity.startActivity(new Intent(activity, MyVideoActivity.class));
                                activity.finish();
                                Toast.makeText(activity, "Video Saved Successfully", Toast.LENGTH_SHORT).show();
                            } else {
                                activity.startActivity(new Intent(activity, LandingActivity.class));
                            }
                            activity.finish();
                        });
                    }).start();
                } else {
                    Toast.makeText(activity, "Video Already Saved", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                RecordAudioActivity activity = (RecordAudioActivity) target;
                // The animation is stopped before touching the recorder, so it halts even if
                // stopping the recorder throws.
                activity.animationView.clearAnimation();
                activity.animationView.pauseAnimation();
                // stop() throws IllegalStateException when the recorder is in the wrong state. The
                // exception is ignored, and the button states and toast below are still applied.
                try {
                    MediaRecorder recorder = activity.recorder;
                    if (recorder != null) {
                        recorder.stop();
                        activity.recorder.release();
                        // Cleared so a later stop finds no recorder and goes straight to the
                        // button updates.
                        activity.recorder = null;
                    }
                } catch (IllegalStateException e) {
                }
                // After stopping, play, record and navigate are enabled and stop is disabled.
                activity.playButton.setEnabled(true);
                activity.stopButton.setEnabled(false);
                activity.recordButton.setEnabled(true);
                activity.navigateButton.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(), "Audio Recorder stopped", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                // Reached for every tag outside 0 to 5, so the target must be a Dialog.
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
