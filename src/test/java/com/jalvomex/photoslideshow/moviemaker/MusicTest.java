/*
 * Robolectric tests for the editor's music sheet and voice recorder. They use native graphics, and
 * the ffmpeg and ffprobe tools on the host make and measure real audio files. setUp selects one
 * red JPEG, taps skip on the slide screen and builds VideoEditingActivity from the intent it
 * started. It then pumps the main looper until the editor reports its video is made. A device song
 * comes from the home screen's media scan into the shared audioList, and the test writes a real
 * MP3 at the path the scan gives. Trim tests poll the sheet's outputPath until it is set and check
 * the file's length with ffprobe. The recorder tests fake the microphone by writing an AAC/3GP
 * file, or by a shadow whose start throws.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.trim.BottomSheetFragment;
import app.trim.TrimClickListener;
import chooser.ChooserState;
import kotlin.jvm.internal.Ref;

/** Jobs 16 and 17: the music sheet (bundled or device songs, trim) and the voice recorder, from the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private VideoEditingActivity editor;

    @Before
    public void setUp() throws Exception {
        // Robolectric's player knows no media: every source plays for 25 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(25000, 0));
        // The shared application keeps music and images from earlier tests, so both are reset
        // before a new editor is built.
        app.musicData = null;
        app.selectedImages.clear();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        app.selectedImages.add(new ImageData("test", photo.getPath(), 1, null, "", -1, "", -1));
        // The skip tap records an intent for the editor, which is then built from that intent so
        // it receives the same extras.
        CustomSlideActivity slides = Robolectric.buildActivity(CustomSlideActivity.class).setup().get();
        slides.binding.ivSkip.performClick();
        editor = Robolectric.buildActivity(VideoEditingActivity.class, shadowOf(slides).getNextStartedActivity()).setup().get();
        // Waits up to 600 × 20 ms, 12 s, idling the looper each time so work posted from
        // background threads can finish.
        for (int i = 0; i < 600 && !editor.videoCreated; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A device mp3 of 25 s: added to the media store, found by the home screen's music scan, written where it says. */
    private String addDeviceSong() throws Exception {
        // Only the music tests need audio access, so setUp does not grant it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        ContentValues audio = new ContentValues();
        audio.put(MediaStore.Audio.Media.DISPLAY_NAME, "tone.mp3");
        audio.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        audio.put(MediaStore.Audio.Media.DURATION, 25000L);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio);
        // The home screen is built only to run its media scan; the activity itself is not used.
        Robolectric.buildActivity(LandingActivity.class).setup();
        for (int i = 0; i < 200 && app.audioList.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The shadow media store holds only a row, so the scan's path points at no file yet. The
        // parent directories are created before ffmpeg writes there.
        File song = new File(app.audioList.get(0).getTrack());
        song.getParentFile().mkdirs();
        // A 25 s, 440 Hz sine. -q:a 9 asks for the lowest VBR quality, which keeps the file small,
        // and -y overwrites any file left by an earlier test.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=25", "-q:a", "9", song.getPath());
        return song.getPath();
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor so a full pipe
        // cannot stall the process.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A non-zero exit fails the test with the tool's own output as the message; on success the
        // trimmed stdout is returned, such as ffprobe's duration.
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    private BottomSheetFragment openSheet() {
        editor.binding.musicButton.performClick();
        // 100 ms of looper time lets the fragment transaction commit before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (BottomSheetFragment) editor.getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment");
    }

    private static View row(BottomSheetFragment sheet, int position) {
        RecyclerView list = sheet.binding.musicRecyclerView;
        // Idling first gets the rows bound. findViewHolderForAdapterPosition returns null for a
        // row not laid out, and the next line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.music_name)).getText().toString();
    }

    private static void drag(CrystalRangeSeekbar bar, float fraction) {
        // Touch x is a fraction of the bar's width plus 0.5 px. On a 500 px bar, 0.6 gives 300.5.
        // Down, move and up all use the same x, y and time, so the thumb moves in a single step.
        float x = bar.getWidth() * fraction + 0.5f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
        }
    }

    @Test
    public void theSheetListsTheBundledSongsAndTheDeviceMp3s() throws Exception {
        addDeviceSong();
        BottomSheetFragment sheet = openSheet();
        // Five bundled songs, song_1 to song_5, before the gallery button switches the list to
        // device tracks.
        assertEquals(5, sheet.binding.musicRecyclerView.getAdapter().getItemCount());
        assertEquals("song_1", name(row(sheet, 0)));
        assertEquals("song_5", name(row(sheet, 4)));
        sheet.binding.btnGallery.performClick();
        // After the switch the list holds the single device track added above.
        assertEquals(1, sheet.binding.musicRecyclerView.getAdapter().getItemCount());
        assertTrue(name(row(sheet, 0)), name(row(sheet, 0)).matches("tone.*\\.mp3"));
    }

    @Test
    public void aTrimmedDeviceSongHasThePickedLengthAndSelectMakesItTheMusic() throws Exception {
        String song = addDeviceSong();
        BottomSheetFragment sheet = openSheet();
        sheet.binding.btnGallery.performClick();
        // The trim icon on the device row opens the trim card and stores that track's path in
        // ChooserState.galleryTrack.
        row(sheet, 0).findViewById(R.id.trimIv).performClick();
        assertEquals(View.VISIBLE, sheet.binding.trimCard.getVisibility());
        assertEquals(song, ChooserState.galleryTrack);
        // Idled before dragging so the range bar is laid out and has a width.
        shadowOf(Looper.getMainLooper()).idle();
        drag(sheet.binding.rangeSeekbar, 0.6f);
        drag(sheet.binding.rangeSeekbar, 0.2f);
        // On the 25 s track, 0.2 and 0.6 of the width give 5 s and 15 s, a 10 s span, shown in
        // this form.
        assertEquals("00:05--00:15--10secs", sheet.binding.fromToTv.getText().toString());

        sheet.binding.trimTv.performClick();
        // Waits up to 1000 × 20 ms, 20 s, for the trim to set outputPath.
        for (int i = 0; i < 1000 && sheet.outputPath.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", sheet.outputPath));
        // ffprobe prints the container duration in seconds; 0.1 s of slack allows for frame
        // rounding.
        assertEquals(10.0, seconds, 0.1);

        sheet.binding.select.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Select makes the trimmed file the application's music, loads it into the editor's player
        // and removes the sheet.
        assertEquals(sheet.outputPath, MyApplication.getInstance().musicData.getTrack());
        assertEquals(DataSource.toDataSource(sheet.outputPath), shadowOf(editor.mediaPlayer).getDataSource());
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment"));
    }

    @Test
    public void aTrimmedOpusTrackIsWrittenAsWavOfThePickedLength() throws Exception {
        // Builds the track and listener by hand, bypassing the list and range bar, to trim an Opus
        // file the sheet would not list.
        BottomSheetFragment sheet = openSheet();
        File song = new File(app.getCacheDir(), "tone.ogg");
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=duration=25", "-c:a", "libopus", song.getPath());
        MusicData track = new MusicData();
        track.setTrack(song.getPath());
        Ref.LongRef from = new Ref.LongRef();
        Ref.LongRef to = new Ref.LongRef();
        from.element = 5000;
        to.element = 15000;
        // The two empty ObjectRefs hold nothing; the LongRefs give a cut from 5000 ms to 15000 ms.
        new TrimClickListener(new Ref.ObjectRef<>(), sheet, from, new Ref.ObjectRef<>(), to, track).onClick(sheet.binding.trimTv);
        for (int i = 0; i < 1000 && sheet.outputPath.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The output ends in .wav for this input and is still 10 s long.
        assertTrue(sheet.outputPath, sheet.outputPath.endsWith(".wav"));
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", sheet.outputPath));
        assertEquals(10.0, seconds, 0.1);
    }

    /** A 2 s recording as the device's recorder writes it: AAC in 3GP. */
    static void record(File into) throws Exception {
        // ffmpeg writes a 2 s sine as AAC in a 3GP container at the file the recorder reports,
        // standing in for what the microphone would record.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=2",
                "-c:a", "aac", "-f", "3gp", into.getPath()).start().waitFor());
    }

    /** The recorder's "done": waits for the conversion to MP3 to hand the recording back. */
    static void done(RecordAudioActivity recorder) throws Exception {
        // Sleeps before each idle so the background MP3 conversion can post its result. Gives up
        // after 500 × 20 ms, 10 s, and the assert then fails.
        recorder.navigateButton.performClick();
        for (int i = 0; i < 500 && !recorder.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void aRecordingsDoneReturnsItToTheEditorAsItsMusic() throws Exception {
        // The voice button starts the recorder for a result. The request is kept so the result can
        // be delivered back against the same intent.
        editor.binding.btnVoice.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class, request.intent).setup().get();
        // Record then stop; stop is what enables the done button.
        recorder.recordButton.performClick();
        recorder.stopButton.performClick();
        assertTrue(recorder.navigateButton.isEnabled());
        // the microphone's part: Robolectric's recorder writes nothing
        record(recorder.getAudioFile());
        done(recorder);

        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        Intent result = shadowOf(recorder).getResultIntent();
        File voice = (File) result.getSerializableExtra("data");
        // The recorder has already set the application's music to the converted file before the
        // editor receives anything.
        assertEquals(voice.getAbsolutePath(), app.musicData.getTrack());
        // An MP3 that begins with an ID3v2 tag starts with the ASCII bytes "ID3".
        assertEquals("ID3", new String(Files.readAllBytes(voice.toPath()), 0, 3, StandardCharsets.US_ASCII));
        // receiveResult delivers the result to the editor, which must then load the returned file
        // into its player.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(DataSource.toDataSource(voice.getAbsolutePath()), shadowOf(editor.mediaPlayer).getDataSource());
    }

    /** The microphone is held by another app: the recorder fails to start. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            throw new IllegalStateException("start failed");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aRecorderThatFailsToStartSaysSoAndStaysReadyToRecord() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioActivity recorder = Robolectric.buildActivity(RecordAudioActivity.class).setup().get();
        recorder.recordButton.performClick();
        // After the failed start, record stays enabled and stop stays disabled, so the user can
        // try again; the toast reports the failure.
        assertTrue(recorder.recordButton.isEnabled());
        assertFalse(recorder.stopButton.isEnabled());
        assertEquals("Recording failed", ShadowToast.getTextOfLatestToast());
    }
}
