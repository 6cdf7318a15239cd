package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.events.AnalyticsLogger;
import app.trim.BottomSheetFragment;
import chooser.ChooserState;
import storage.FileManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Click handler of a screen, chosen by kind: 1 is "next" on the arrange screen, which goes on to
 * the start and end slides; 2 is "select" on the music sheet; 9 installs a downloaded update.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each kind casts target to its own screen, so a mismatched kind and target throws
        // ClassCastException.
        if (kind == 1) {
            SelectedPhotoArrangeActivity activity = (SelectedPhotoArrangeActivity) target;
            AnalyticsLogger.logButtonEvent("SelectedPhotoArrangeActivity", "Next", "sp_n");
            activity.startActivity(new Intent(activity, CustomSlideActivity.class));
        } else if (kind == 2) {
            selectMusic((BottomSheetFragment) target);
        } else if (kind == 9) {
            // "Install" on the update snackbar: the downloaded update is installed.
            AppUpdateManagerFactory.create((Context) target).completeUpdate();
        }
    }

    /**
     * The music sheet's "select": the trimmed file if a trim was made, else the song last played,
     * becomes the slideshow's music (a bundled song is copied out of the app first).
     */
    private static void selectMusic(BottomSheetFragment sheet) {
        String track = sheet.outputPath;
        // Order of choice: the trimmed file, then the gallery song, then a bundled raw song copied
        // out to temp.mp3.
        if (track.isEmpty() && ChooserState.isGallery) {
            track = ChooserState.galleryTrack;
        } else if (track.isEmpty() && ChooserState.localMusic != 0) {
            // Every such pick overwrites the same temp.mp3.
            File file = new File(FileManager.tempDir, "temp.mp3");
            file.getParentFile().mkdirs();
            try (InputStream in = sheet.getResources().openRawResource(ChooserState.localMusic);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the resource, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A failed copy returns with no message and leaves the sheet open.
                return;
            }
            track = file.getPath();
        }
        // Still empty only when nothing was trimmed and no song was picked.
        if (track.isEmpty()) {
            Toast.makeText(sheet.requireContext(), "Select a song first", Toast.LENGTH_SHORT).show();
            return;
        }
        MusicData music = new MusicData();
        music.setTrack(track);
        // A new MusicData replaces the earlier object as a whole.
        MyApplication.getInstance().musicData = music;
        // With no activity, the music is still stored and the sheet still closes.
        if (sheet.activity != null) {
            sheet.activity.loadMusicPlayer();
        }
        sheet.closeSheet();
    }
}
