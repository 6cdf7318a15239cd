package com.google.android.material.datepicker;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;

import java.io.File;

import app.trim.BottomSheetFragment;

/**
 * The app's own click handlers, merged into one class under a library name; kind picks the
 * handler and target is the screen it acts on.
 */
public final class r_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 2, 5 and 7 do nothing on a click.
        switch (kind) {
            case 2: {
                // A tap on the editor's canvas outside the layers: hide the bars and the layer
                // frames.
                EditorActivity editor = (EditorActivity) target;
                editor.hideControls();
                editor.deselectAllStickers();
                return;
            }
            case 5: {
                // The recorder's "done": a finished recording (AAC in 3GP) is converted to MP3 off
                // the main thread and goes back to the editor, else the record buttons come back.
                RecordAudioActivity activity = (RecordAudioActivity) target;
                File audio = activity.getAudioFile();
                RecordAudioActivity.ConversionCallback callback = new RecordAudioActivity.ConversionCallback(activity);
                // With no file or an empty one, status 0 is reported without converting. The
                // dialog never shows and no MP3 is made.
                if (audio == null || audio.length() == 0) {
                    callback.onConversionStatus(0);
                    return;
                }
                activity.getProgressDialog().show();
                // The MP3 is written in the same folder as the recording.
                File mp3 = new File(audio.getParent(), "voice.mp3");
                new Thread(() -> {
                    // Exit code 0 maps to status 2 (ready) and anything else to 0, the two values
                    // PlaybackListener expects.
                    int status = j3.a_2.a(new String[] {"-i", audio.getPath(), "-c:a", "libmp3lame", mp3.getPath()}) == 0 ? 2 : 0;
                    // The dialog and callback are touched only on the UI thread. The audio file
                    // becomes the MP3 only on success, so a failure keeps the recording.
                    activity.runOnUiThread(() -> {
                        activity.getProgressDialog().dismiss();
                        if (status == 2) {
                            activity.setAudioFile(mp3);
                        }
                        callback.onConversionStatus(status);
                    });
                }).start();
                return;
            }
            case 7: {
                // The music sheet's "close" on the trim card: the card goes.
                BottomSheetFragment sheet = (BottomSheetFragment) target;
                sheet.binding.trimCard.setVisibility(View.GONE);
                return;
            }
            default:
        }
    }
}
