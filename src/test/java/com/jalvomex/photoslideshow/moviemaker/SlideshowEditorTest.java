/*
 * Drives the slideshow editor end to end under Robolectric with native graphics. setUp writes two
 * solid-colour 40x40 JPEGs, red then green, and registers them as the selected photos. It then
 * presses skip on the title-slides screen, starts VideoEditingActivity from the intent that fires
 * and waits for the first render to finish. Each test works one editor control: play and pause, a
 * 3D theme, a 2D direction, a more mask, a frame, a background or the speed. The results are
 * checked by sampling pixels of the rendered frame files with a per-channel tolerance. setUp
 * resets the static state in ChooserState and AppState and empties the application's image lists,
 * so each test starts from the same data.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MoreEffectListActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.TwoDEffectListActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
import com.jalvomex.photoslideshow.moviemaker.custom.ScaleCardLayout;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import chooser.ChooserState;
import effects.EffectTheme;
import state.AppState;
import storage.FileManager;

/** Jobs 12-15 and 18-20: the slideshow editor, opened from the title-slides screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowEditorTest {
    /**
     * The Robolectric application is the app's own MyApplication. It holds the selected photos,
     * the paths of the rendered frames and the chosen theme, which the assertions read.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private VideoEditingActivity editor;

    @Before
    public void setUp() throws Exception {
        // Cleared so the first render uses the default background, which the background test
        // expects to be bg1 beside the photos.
        ChooserState.backgroundBitmap = null;
        // Both flags are reset so that no earlier test's title-slide or applying state carries
        // into the editor.
        AppState.isCustomSlide = AppState.isApplying = false;
        // The 2D and more panels fill these lists when they open, and the tests assert exactly
        // four entries, so earlier entries must go.
        AppState.slideImages.clear();
        AppState.moreEffectImages.clear();
        app.selectedImages.clear();
        app.videoImages.clear();
        // square photos: the background shows left and right of them
        for (int color : new int[] {Color.RED, Color.GREEN}) {
            // A square photo is narrower than the landscape frame, which leaves room at its sides
            // for the background.
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // The name comes from the colour's hex value, so the two photos never share a file.
            File file = new File(app.getCacheDir(), "photo_" + Integer.toHexString(color) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Added in the order red, green, so in a plain render the first photo's frames come
            // before the second's.
            app.selectedImages.add(new ImageData("test", file.getPath(), 1, null, "", -1, "", -1));
        }
        // The editor is reached the way a user reaches it: the title-slides screen is set up and
        // its skip button fires the intent.
        CustomSlideActivity slides = Robolectric.buildActivity(CustomSlideActivity.class).setup().get();
        slides.binding.ivSkip.performClick();
        Intent toEditor = shadowOf(slides).getNextStartedActivity();
        assertEquals(VideoEditingActivity.class.getName(), toEditor.getComponent().getClassName());
        // Built from the captured intent, so whatever extras the title-slides screen adds reach
        // the editor's onCreate.
        editor = Robolectric.buildActivity(VideoEditingActivity.class, toEditor).setup().get();
        // setup() only starts the render, and the frame assertions need it finished.
        awaitFrames();
    }

    /** Runs the main looper until the render in progress has put its frames in the list. */
    private void awaitFrames() throws InterruptedException {
        // Stops once the progress view is hidden and videoCreated is set. Otherwise it gives up
        // after 600 rounds of at least 20 ms each, about 12 s of real time. Each round drains
        // posted main-looper work, then sleeps in real time so that work on other threads can go
        // on.
        for (int i = 0; i < 600 && (editor.binding.progressView.getVisibility() == View.VISIBLE || !editor.videoCreated); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with "frames rendered" if the loop ran out before the render finished.
        assertTrue("frames rendered", editor.videoCreated);
    }

    private static void tap(RecyclerView list, int position, int id) {
        // Idling first lets the list lay out, because findViewHolderForAdapterPosition returns
        // null for a position that has no bound holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private Bitmap frame(int index) {
        // Rereads the frame from disk at each call, using the path list the editor filled during
        // the last render.
        return BitmapFactory.decodeFile(app.videoImages.get(index));
    }

    private static boolean near(int color, int expected) {
        // Compares R, G and B with a tolerance under 40 each and ignores alpha. For example
        // (250,10,5) is near RED, while (200,0,0) is not, because 255-200 is 55.
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void previewPlaysTheRenderedFramesAndPauseStopsIt() {
        // Each photo gets FRAMES_PER_PHOTO frames; the later tests take this as 60 in all. So
        // frame 29 is the last of the red photo and frame 59 the last of the green one.
        assertEquals(2 * VideoEditingActivity.FRAMES_PER_PHOTO, app.videoImages.size());
        assertTrue(near(frame(29).getPixel(360, 240), Color.RED));
        assertTrue(near(frame(59).getPixel(360, 240), Color.GREEN));
        // One second of looper time runs playback, which must have shown at least 10 frames by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(editor.isPaused);
        assertTrue("frames shown: " + editor.frameIndex, editor.frameIndex >= 10);
        assertTrue(editor.binding.ivPreview.getDrawable() != null);

        // While playing, this click pauses the preview, so frameIndex must not move during the
        // next simulated second.
        editor.binding.ivPlay.performClick();
        int shown = editor.frameIndex;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(editor.isPaused);
        assertEquals(shown, editor.frameIndex);

        // "photos" goes back to the picker, marked as coming from here
        editor.binding.btnChangePhotos.performClick();
        Intent toPicker = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChooseImagesActivity.class.getName(), toPicker.getComponent().getClassName());
        assertEquals("final", toPicker.getStringExtra("from"));

        // back asks first
        editor.binding.ivBack.performClick();
        // Back opens a confirmation dialog instead of finishing the activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aThreeDThemeRendersItsFramesAndIsSaved() throws Exception {
        editor.binding.btnAnimate.performClick();
        // The theme list is indexed by EffectTheme, so FLIP_HORIZONTAL's adapter position is its
        // ordinal.
        tap(editor.binding.effectBar, EffectTheme.FLIP_HORIZONTAL.ordinal(), R.id.clickableView);
        // Picking a theme starts a new render that replaces videoImages, so the test waits again.
        awaitFrames();
        assertEquals(EffectTheme.FLIP_HORIZONTAL, app.selectedTheme);
        assertEquals("FLIP_HORIZONTAL", app.getSelectedThemeName());
        assertEquals(60, app.videoImages.size());
        // Frame paths carry the theme name and a per-photo folder. With 30 frames per photo, frame
        // 35 is the sixth frame of photo 1, which is why its path holds /1/.
        assertTrue(app.videoImages.get(35).contains("/FLIP_HORIZONTAL/1/"));
        // half way through the flip the first photo is edge-on: black where the plain frame shows it
        assertTrue(near(frame(29).getPixel(200, 240), Color.RED));
        assertTrue(near(frame(40).getPixel(200, 240), Color.BLACK));
        assertTrue(near(frame(59).getPixel(200, 240), Color.GREEN));
    }

    @Test
    public void aTwoDDirectionSlidesThatPhotoAlongIt() throws Exception {
        editor.binding.btnAnimate.performClick();
        editor.binding.btnTwoD.performClick();
        // With two photos the 2D panel fills AppState.slideImages with four entries.
        assertEquals(4, AppState.slideImages.size());
        // Slot 1 belongs to the first photo (slot 3 to the second, as the next test shows).
        // Tapping it pauses the preview and opens the direction list.
        tap(editor.binding.rvTwoD, 1, R.id.ivFrame);
        assertTrue(editor.isPaused);
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(TwoDEffectListActivity.class.getName(), toList.getComponent().getClassName());
        TwoDEffectListActivity list = Robolectric.buildActivity(TwoDEffectListActivity.class, toList).setup().get();
        // Position 4 in the direction list is "topleft". Picking it finishes the list and stores
        // the value on photo 0.
        tap(list.findViewById(R.id.rvEffects), 4, R.id.ivImage);
        assertTrue(list.isFinishing());
        assertEquals("topleft", app.selectedImages.get(0).getDirection());

        // Play starts a fresh render, which now runs under the From_Left theme.
        editor.binding.ivPlay.performClick();
        awaitFrames();
        assertEquals("From_Left", app.getSelectedThemeName());
        assertEquals(60, app.videoImages.size());
        // Paths end in a two-digit frame number inside the photo's folder, so img10.jpg is frame
        // 10 of photo 0.
        assertTrue(app.videoImages.get(10).contains("/From_Left/0/img10.jpg"));
        // frame 0 is the plain photo; by frame 10 "topleft" has moved it down and right, while the
        // second photo (no direction) moves right only
        assertTrue(near(frame(0).getPixel(580, 20), Color.RED));
        assertFalse(near(frame(10).getPixel(580, 20), Color.RED));
        assertTrue(near(frame(40).getPixel(580, 20), Color.GREEN));
    }

    @Test
    public void aDirectionOnlyOnTheSecondPhotoShowsInItsSlot() {
        editor.binding.btnAnimate.performClick();
        editor.binding.btnTwoD.performClick();
        // Slot 3 maps to the second photo, so the pick lands on selectedImages.get(1).
        tap(editor.binding.rvTwoD, 3, R.id.ivFrame);
        TwoDEffectListActivity list = Robolectric.buildActivity(TwoDEffectListActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        tap(list.findViewById(R.id.rvEffects), 4, R.id.ivImage);
        assertEquals("topleft", app.selectedImages.get(1).getDirection());
        // opened again, the panel is rebuilt and the second photo's slot shows its pick
        editor.binding.btnTwoD.performClick();
        // Rebuilding the panel reloads each slot, and the second slot's bitmap is 150 px wide once
        // it shows the pick.
        assertEquals(150, ((BitmapDrawable) AppState.slideImages.get(3).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aMoreMaskUncoversTheNextPhotoThroughIt() throws Exception {
        editor.binding.btnAnimate.performClick();
        editor.binding.btnMore.performClick();
        assertEquals(4, AppState.moreEffectImages.size());
        tap(editor.binding.recyclerViewMore, 1, R.id.imageView);
        Intent toList = shadowOf(editor).getNextStartedActivity();
        assertEquals(MoreEffectListActivity.class.getName(), toList.getComponent().getClassName());
        MoreEffectListActivity list = Robolectric.buildActivity(MoreEffectListActivity.class, toList).setup().get();
        // Position 2 in the more list is "circle_out", stored on the first photo.
        tap(list.findViewById(R.id.rvEffects), 2, R.id.ivImage);
        assertEquals("circle_out", app.selectedImages.get(0).getMore_direction());

        editor.binding.ivPlay.performClick();
        awaitFrames();
        assertEquals("MORE", app.getSelectedThemeName());
        // The MORE render holds 30 frames, not 60: one mask pass from the red photo to the green,
        // as the pixel checks show.
        assertEquals(30, app.videoImages.size());
        assertTrue(app.videoImages.get(0).contains("/MORE/0/img00.jpg"));
        // the circle grows from the middle: the next photo there, the last one still at the edge
        assertTrue(near(frame(0).getPixel(360, 240), Color.RED));
        assertTrue(near(frame(10).getPixel(360, 240), Color.GREEN));
        // (125,5) sits near the top edge, still outside the circle at frame 10.
        assertTrue(near(frame(10).getPixel(125, 5), Color.RED));
        assertTrue(near(frame(29).getPixel(125, 5), Color.GREEN));
    }

    @Test
    public void aFrameLiesOverThePreviewAndIsKeptForTheVideo() throws Exception {
        editor.binding.btnAnimate.performClick();
        editor.binding.btnFrame.performClick();
        assertEquals(View.VISIBLE, editor.binding.optionsPanel.getVisibility());
        // Picking frame 3 sets isPlayingFlag and an overlay drawable; picking position 0 later
        // clears both.
        tap(editor.binding.rvFrames, 3, R.id.clickableView);
        assertTrue(editor.isPlayingFlag);
        assertTrue(editor.binding.ivFrame.getDrawable() != null);
        // The overlay is also written to FileManager.frameFile for the video, scaled to 720 px
        // wide. Its corner takes frame3's border colour, while the middle stays fully transparent.
        Bitmap overlay = BitmapFactory.decodeFile(FileManager.frameFile.getPath());
        assertEquals(720, overlay.getWidth());
        int border = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame3).getPixel(0, 0);
        assertTrue(near(overlay.getPixel(2, 2), border));
        assertEquals(0, Color.alpha(overlay.getPixel(360, 240)));

        // Position 0 removes the frame and leaves frameFile with length 0.
        tap(editor.binding.rvFrames, 0, R.id.clickableView);
        assertFalse(editor.isPlayingFlag);
        assertEquals(0, FileManager.frameFile.length());
    }

    @Test
    public void aBackgroundShowsBesideThePhotosOnceRenderedAgain() throws Exception {
        // The top-left pixel of each background drawable serves as its colour sample.
        int bg1 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg1).getPixel(0, 0);
        int bg4 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg4).getPixel(0, 0);
        // After setUp the default render shows bg1 at x=20, beside the square red photo.
        assertTrue(near(frame(29).getPixel(20, 240), bg1));
        editor.binding.btnAnimate.performClick();
        editor.binding.btnBackground.performClick();
        // Position 3 is bg4. Picking it rerenders, and the chosen bitmap is kept in ChooserState
        // scaled to 480 px high.
        tap(editor.binding.rvBackgrounds, 3, R.id.clickableView);
        awaitFrames();
        assertEquals(480, ChooserState.backgroundBitmap.getHeight());
        assertEquals(60, app.videoImages.size());
        assertTrue(near(frame(29).getPixel(20, 240), bg4));
        assertTrue(near(frame(29).getPixel(360, 240), Color.RED));
    }

    @Test
    public void theSpeedSetsTheSecondsEachPhotoShows() {
        editor.binding.btnSpeed.performClick();
        assertEquals(View.VISIBLE, editor.binding.speedLayout.getVisibility());
        // Progress 4 is expected to give 5 seconds per photo.
        editor.binding.speedSeekBar.setProgress(4);
        // setProgress runs no touch, so the stop-tracking handler, which the assertions depend on,
        // is called directly.
        shadowOf(editor.binding.speedSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.binding.speedSeekBar);
        assertEquals("5.0", editor.binding.tvDuration.getText().toString());
        assertEquals(5f, app.second, 0f);
        // the preview starts again and shows a photo's 30 frames in 5 s
        assertEquals(0, editor.frameIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // 30 frames in 5 s is 6 frames per second. The range 5 to 8 allows for timer drift in one
        // simulated second.
        assertTrue("frames in 1 s: " + editor.frameIndex, editor.frameIndex >= 5 && editor.frameIndex <= 8);
    }

    @Test
    public void thePreviewCardKeepsItsRatioAroundAChildThatWrapsItsText() {
        // At an exact width of 720 the card must measure 480 high, a 3:2 ratio. Its only child
        // wraps a one-character text and alone would make it far shorter.
        ScaleCardLayout card = new ScaleCardLayout(editor, null);
        TextView label = new TextView(editor);
        label.setText("1");
        card.addView(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        card.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(720, card.getMeasuredWidth());
        assertEquals(480, card.getMeasuredHeight());
    }
}
