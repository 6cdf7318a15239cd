/*
 * Renders a real slideshow video from three generated photos through VideoEditingActivity, then
 * follows it through the player, saving into the gallery, My videos and deletion. The nested
 * provider stands in for MediaStore: saving inserts rows there, My videos queries them, and
 * deleting records the consent request the test then acts on. Each render is checked from outside
 * by running ffprobe on the output file, so the tests need that tool on the PATH. setUp and the
 * @After method reset storage roots and the shared application lists, since the activities read
 * them.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.PlaySaveVideoActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import storage.FileManager;

/** Jobs 21-23: the editor's "done" renders the video with ffmpeg; play, save, My videos, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderVideoTest {
    /**
     * The shared application whose selectedImages, videoImages and musicData the editor reads to
     * build the video.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * The provider registered for the current test; assertions read its rows and deleteRequest
     * directly.
     */
    private MediaStoreProvider mediaStore;

    /** The device's MediaStore (Robolectric has none): rows of _id and _data over real files. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Row ids count from 1 in insertion order, each mapped to the file it stands for.
         */
        final Map<Long, File> rows = new LinkedHashMap<>();
        /**
         * Uris collected from delete requests, so the test can carry out the deletion the user
         * would approve.
         */
        final List<Uri> deleteRequest = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Builds the file path from the relative_path and _display_name values the caller
            // supplies, under the external storage root.
            File file = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
            file.getParentFile().mkdirs();
            // The new id is the row count plus one, and the returned Uri carries the same number.
            rows.put(rows.size() + 1L, file);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the row's file directly with the requested mode, so bytes written through the
            // resolver land in that file.
            return ParcelFileDescriptor.open(rows.get(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the projected columns, and each row fills just the first one.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map.Entry<Long, File> row : rows.entrySet()) {
                String data = row.getValue().getPath();
                // A LIKE selection is matched as a substring after removing the % signs; any other
                // selection must equal the path exactly.
                boolean like = selection.contains("Like");
                if (like ? data.contains(args[0].replace("%", "")) : data.equals(args[0])) {
                    // Returns the row id when "_id" is projected, otherwise the file path.
                    cursor.addRow(new Object[] {projection[0].equals("_id") ? row.getKey() : data});
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes the row and deletes its file, reporting 1 only if the file was removed.
            return rows.remove(ContentUris.parseId(uri)).delete() ? 1 : 0;
        }

        /** MediaStore.createDeleteRequest: the user's consent is asked through a PendingIntent. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The request's Uris arrive as ClipData items and are only recorded here; nothing is
            // deleted until the test does it.
            ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT,
                    PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every update reports one changed row without changing anything.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }
    }

    /** Robolectric gives each test its own storage folder, while the app's folders and FileProvider's roots stay in statics. */
    @After
    public void clearFileProviderRoots() throws Exception {
        // Clears FileProvider's static cache of path roots by reflection, so a root built from an
        // earlier test's storage folder is not reused.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        // one storage folder, as on a device
        ShadowEnvironment.setExternalStorageDirectory(FileManager.appDirectory.getParentFile().toPath());
        // Also cleared before the test, in case an earlier class left cached roots behind.
        clearFileProviderRoots();
        // Registers the fake provider under the real MediaStore authority, so the app's MediaStore
        // calls reach it.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // No music picked by default; tests that need audio set it themselves.
        app.musicData = null;
        app.selectedImages.clear();
        app.videoImages.clear();
        // Three solid-colour 60x40 JPEGs, named by the colour's hex value, become the selection in
        // red, green, blue order.
        for (int color : new int[] {Color.RED, Color.GREEN, Color.BLUE}) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            File file = new File(app.getCacheDir(), "photo_" + Integer.toHexString(color) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            app.selectedImages.add(new ImageData("test", file.getPath(), 1, null, "", -1, "", -1));
        }
        // Without this, a song left by an earlier test would give the no-music test a track.
        new File(FileManager.tempDir, "temp.mp3").delete();
    }

    private static void idle() throws InterruptedException {
        // Runs every task due on the main looper, then sleeps 20 ms of real time so background
        // work can advance.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /** Opens the editor on the three photos, waits for its frames, taps "done" and waits for the render. */
    private VideoEditingActivity renderFromEditor() throws Exception {
        VideoEditingActivity editor = Robolectric.buildActivity(VideoEditingActivity.class).setup().get();
        // Waits up to 600 rounds until the editor reports its frames are built.
        for (int i = 0; i < 600 && !editor.videoCreated; i++) {
            idle();
        }
        // Each photo becomes 30 frames, so three photos give 90.
        assertEquals(3 * 30, app.videoImages.size());
        editor.binding.ivDone.performClick();
        // Runs at least 5 rounds so the progress view can appear, then waits while it is visible,
        // up to 1500 rounds.
        for (int i = 0; i < 1500 && (i < 5 || editor.binding.progressView.getVisibility() == View.VISIBLE); i++) {
            idle();
        }
        return editor;
    }

    private static String probe(String path, String stream, String entries) throws Exception {
        // The default writer with nw=1:nk=1 prints bare values without section wrappers or keys,
        // one per line.
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries,
                "-of", "default=nw=1:nk=1", path).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(ffprobe.getInputStream()))) {
            StringBuilder text = new StringBuilder();
            for (String line; (line = out.readLine()) != null; ) {
                // Lines are joined with spaces and trimmed, giving strings such as "720 480
                // 5.000000".
                text.append(line).append(' ');
            }
            return text.toString().trim();
        }
    }

    private static Intent next(Activity activity) {
        // Fails the test when the activity started nothing, and consumes the intent it returns.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void doneRendersTheVideoWhichPlaysAndSaveDeleteGoThroughMyVideos() throws Exception {
        // the bundled song the photo picker copies to temp.mp3 (3 s)
        File song = new File(FileManager.tempDir, "temp.mp3");
        song.getParentFile().mkdirs();
        try (InputStream in = app.getResources().openRawResource(R.raw.song_1)) {
            Files.copy(in, song.toPath());
        }
        // The retriever shadow has no real decoder, so the song's length is given as 3030 ms.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3030");
        VideoEditingActivity editor = renderFromEditor();

        Intent toPlayer = next(editor);
        assertEquals(PlaySaveVideoActivity.class.getName(), toPlayer.getComponent().getClassName());
        assertEquals("create", toPlayer.getStringExtra("type"));
        String video = toPlayer.getStringExtra("finalVideo");
        // 3 photos of 30 frames at 2 s each, less one second; the song is listed until it covers 5 s
        assertEquals("720 480 5.000000", probe(video, "v:0", "stream=width,height:format=duration"));
        // audio.txt lists the song three times.
        assertEquals(3, Files.readAllLines(new File(FileManager.TEMP_DIRECTORY, "audio.txt").toPath()).size());

        PlaySaveVideoActivity player = Robolectric.buildActivity(PlaySaveVideoActivity.class, toPlayer).setup().get();
        // A freshly rendered video starts playing and hides delete, which only saved videos show.
        assertTrue(((android.widget.VideoView) player.findViewById(R.id.videoView)).isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.ivDelete).getVisibility());
        player.findViewById(R.id.iv_share_image1).performClick();
        // Share starts a chooser; the inner intent's stream Uri must come from the app's
        // FileProvider, not a raw file path.
        Intent share = next(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.jalvomex.photoslideshow.moviemaker.fileProvider",
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // save copies the video into the gallery folder that My videos lists
        player.findViewById(R.id.ivSave).performClick();
        // the copy runs off the main thread: the screen waits for it under the dialog
        assertFalse(player.isFinishing());
        // Polls until the save finishes the player, up to 500 rounds.
        for (int i = 0; i < 500 && !player.isFinishing(); i++) {
            idle();
        }
        assertEquals(MyVideoActivity.class.getName(), next(player).getComponent().getClassName());
        MyVideoActivity myVideos = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        RecyclerView grid = myVideos.binding.myVideosRecycler;
        // My videos is not attached to a window here, so the grid is measured and laid out at
        // 720x1000 by hand to bind its rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1000);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The save was the provider's first insert, so it is row 1.
        File saved = mediaStore.rows.get(1L);
        assertTrue(saved.getPath().contains("DCIM/MovieMakerVideo/"));
        // Equal lengths show the saved file is a full copy of the render.
        assertEquals(new File(video).length(), saved.length());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toSaved = next(myVideos);
        // Opening a saved video marks it as "myVideo", which makes the player show delete.
        assertEquals("myVideo", toSaved.getStringExtra("type"));
        assertEquals(saved.getPath(), toSaved.getStringExtra("finalVideo"));

        // delete asks MediaStore for the user's consent; once given, My videos is empty
        PlaySaveVideoActivity savedPlayer = Robolectric.buildActivity(PlaySaveVideoActivity.class, toSaved).setup().get();
        savedPlayer.findViewById(R.id.ivDelete).performClick();
        // Delete goes through an IntentSender started for result with request code 1001, not
        // through a direct delete.
        assertEquals(1001, shadowOf(savedPlayer).getLastIntentSenderRequest().requestCode);
        // Drops earlier started intents so next() afterwards sees only the screen opened after the
        // result.
        shadowOf(savedPlayer).clearNextStartedActivities();
        for (Uri uri : mediaStore.deleteRequest) {
            // Performs the deletions the consent would allow, since no user answers the prompt
            // here.
            savedPlayer.getContentResolver().delete(uri, null, null);
        }
        // Replays the consent result under the same request code the player used.
        savedPlayer.onActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(MyVideoActivity.class.getName(), next(savedPlayer).getComponent().getClassName());
        assertFalse(saved.exists());
        MyVideoActivity empty = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // With no rows left, My videos shows its empty-state view.
        assertEquals(View.VISIBLE, empty.binding.noVideoLL.getVisibility());
    }

    @Test
    public void aPickedSongShorterThanTheVideoRepeatsToCoverIt() throws Exception {
        File song = new File(app.getCacheDir(), "song.mp3");
        try (InputStream in = app.getResources().openRawResource(R.raw.song_1)) {
            Files.copy(in, song.toPath());
        }
        // The picked song is 3030 ms long, shorter than the 5 s video.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3030");
        // as the music sheet's "select" hands it on: the track alone
        app.musicData = new MusicData();
        // Only the track path is set, as the music sheet passes it.
        app.musicData.setTrack(song.getPath());
        String video = next(renderFromEditor()).getStringExtra("finalVideo");
        // An audio stream longer than 4.9 s means the 3.03 s song was repeated to cover the video.
        assertTrue(Float.parseFloat(probe(video, "a:0", "stream=duration")) > 4.9f);
    }

    @Test
    public void aRecordedVoiceOfUnknownLengthIsListedOnceAndRenders() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Recording needs RECORD_AUDIO; it is granted before the screen is created.
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class).setup().get();
        recorder.recordButton.performClick();
        recorder.stopButton.performClick();
        // MusicTest's helpers fill the recorded file and confirm the recording, as that test class
        // does.
        MusicTest.record(recorder.getAudioFile());
        MusicTest.done(recorder);
        String video = next(renderFromEditor()).getStringExtra("finalVideo");
        // The voice recording comes out as an AAC audio stream.
        assertEquals("aac", probe(video, "a:0", "stream=codec_name"));
        // A recording with unknown length is listed once in audio.txt, not repeated.
        assertEquals(1, Files.readAllLines(new File(FileManager.TEMP_DIRECTORY, "audio.txt").toPath()).size());
    }

    @Test
    public void renderWithNoMusicTrackEndsInFailure() throws Exception {
        // setUp left no music and no temp.mp3, so the render has no audio source.
        VideoEditingActivity editor = renderFromEditor();
        // On failure the progress view is hidden, a toast shows, and no player screen is started.
        assertEquals(View.INVISIBLE, editor.binding.progressView.getVisibility());
        assertEquals("Video Creation Fails", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
