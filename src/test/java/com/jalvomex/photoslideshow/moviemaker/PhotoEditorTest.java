/*
 * Robolectric tests for the single-photo editor, with native graphics so bitmaps hold real pixels.
 * setUp writes a 200×150 PNG, blue with its left half black, adds it to the selected images and
 * taps edit on the arrange screen's first row. It then builds EditorActivity from that for-result
 * intent through a visible controller, so views are measured. The tests tap the tool buttons and
 * check the layers in drawingRl, the result intent and the pixels of the saved JPEG. Text and crop
 * go through FontActivity and CropActivity, and the tests pause and resume the controller so the
 * editor picks up the outcome.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;
import com.jalvomex.photoslideshow.moviemaker.activities.CropActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import state.AppState;
import views.SlideItemView;

/** Jobs 8, 9 and 10: edit one photo with layers, add a text, crop it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private SelectedPhotoArrangeActivity arrange;
    /**
     * Kept so the editor's result can be sent back to the arrange screen against the same request.
     */
    private ShadowActivity.IntentForResult edit;
    /**
     * Kept so tests can pause and resume the editor after another screen finishes.
     */
    private ActivityController<EditorActivity> controller;
    private EditorActivity editor;

    /** A blue photo (left half dark) is selected; the arrange screen's "edit" opens the editor on it. */
    @Before
    public void openEditor() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // 100 × 150 black pixels. setPixels with stride 100 covers x 0–99 and y 0–149, the left
        // half of the 200 px photo.
        int[] dark = new int[100 * 150];
        Arrays.fill(dark, Color.BLACK);
        bitmap.setPixels(dark, 0, 100, 0, 0, 100, 150);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A static text left by an earlier test would otherwise be added as a layer on the next
        // resume.
        EditorActivity.pendingText = null;
        app.addSelectedImage(new ImageData("Camera", photo.getAbsolutePath(), 0, null, "", -1, "", -1));
        arrange = Robolectric.buildActivity(SelectedPhotoArrangeActivity.class, new Intent()).setup().get();
        idle(500);
        arrange.binding.dragRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivEdit).performClick();
        edit = shadowOf(arrange).getNextStartedActivityForResult();
        // visible() attaches the window so drawingRl has a real size, which the JPEG size check
        // relies on.
        controller = Robolectric.buildActivity(EditorActivity.class, edit.intent).setup().visible();
        editor = controller.get();
        idle(500);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms sleep plus 10 ms of looper time. The assert after the loop
        // fails the test if the condition never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void tapStrip(int position) throws InterruptedException {
        RecyclerView strip = editor.binding.rvStickers;
        // Scrolling only asks for a layout, so the loop waits until the row is bound before
        // tapping it.
        strip.scrollToPosition(position);
        waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        View row = strip.findViewHolderForAdapterPosition(position).itemView;
        View image = row.findViewById(R.id.ivStickerImage);
        (image != null ? image : row).performClick();
        idle(200);
    }

    private static void assertColor(int expected, int actual) {
        // Each channel may differ by up to 16 to allow for JPEG loss; alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 16);
        assertEquals(Color.green(expected), Color.green(actual), 16);
        assertEquals(Color.blue(expected), Color.blue(actual), 16);
    }

    @Test
    public void overlayAndStickerAreFlattenedIntoTheJpegThatReplacesThePhoto() throws Exception {
        editor.findViewById(R.id.overlay).performClick();
        // Overlay 15 is chosen, and the seekbar at 50 sets its strength for the half-alpha check
        // below.
        tapStrip(15);
        editor.binding.overlaySeekBar.setProgress(50);
        editor.findViewById(R.id.emoji).performClick();
        // The emoji tab's strip has four items once loaded; waiting avoids tapping a stale overlay
        // row.
        waitFor(() -> editor.binding.rvStickers.getAdapter().getItemCount() == 4);
        tapStrip(0);
        // Two children in the drawing layout after the overlay and sticker are added.
        assertEquals(2, editor.binding.drawingRl.getChildCount());

        editor.findViewById(R.id.done).performClick();
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // pos echoes the photo's index, 0, so the arrange screen knows which image to replace.
        assertEquals(0, result.getIntExtra("pos", -1));
        Bitmap jpeg = BitmapFactory.decodeFile(result.getStringExtra("path"));
        assertEquals(editor.binding.drawingRl.getWidth(), jpeg.getWidth());
        assertEquals(editor.binding.drawingRl.getHeight(), jpeg.getHeight());
        // the sticker layer (sticker1.png, red) sits at the top left, inside its 12 px margin
        assertColor(0xFFE53935, jpeg.getPixel(30, 30));
        // overlays16 (cyan) at half alpha over the blue half of the photo
        int overlay = BitmapFactory.decodeResource(editor.getResources(), R.drawable.overlays16).getPixel(0, 0);
        // At three quarters of the width the photo is pure blue (0, 0, 255).
        int x = jpeg.getWidth() * 3 / 4, y = jpeg.getHeight() / 2;
        // Half the overlay over blue gives red/2, green/2 and (blue+255)/2. An overlay pixel of
        // (0, 200, 220) would give (0, 100, 237).
        assertColor(Color.rgb(Color.red(overlay) / 2, Color.green(overlay) / 2, (Color.blue(overlay) + 255) / 2), jpeg.getPixel(x, y));

        shadowOf(arrange).receiveResult(edit.intent, Activity.RESULT_OK, result);
        // Once the result is received, the selected image points at the new JPEG.
        assertEquals(result.getStringExtra("path"), app.selectedImages.get(0).getImage_path());
    }

    @Test
    public void blurMixesTheTwoHalvesOfThePhoto() {
        editor.findViewById(R.id.blur).performClick();
        assertEquals(View.VISIBLE, editor.binding.blurSeekBar.getVisibility());
        Bitmap sharp = ((BitmapDrawable) editor.binding.editImage.getDrawable()).getBitmap();
        // middle − 2 is in the black half and middle + 1 in the blue half, next to the edge where
        // blur mixes them.
        int middle = sharp.getWidth() / 2, y = sharp.getHeight() / 2;
        assertEquals(Color.BLACK, sharp.getPixel(middle - 2, y));
        editor.binding.blurSeekBar.setProgress(10);
        Bitmap blurred = ((BitmapDrawable) editor.binding.editImage.getDrawable()).getBitmap();
        // After blur at 10, neither pixel keeps its sharp colour.
        assertNotEquals(Color.BLACK, blurred.getPixel(middle - 2, y));
        assertNotEquals(Color.BLUE, blurred.getPixel(middle + 1, y));
    }

    @Test
    public void newTextFromFontActivityComesBackAsALayerInItsColour() throws Exception {
        editor.findViewById(R.id.text).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(FontActivity.class.getName(), open.getComponent().getClassName());
        FontActivity font = Robolectric.buildActivity(FontActivity.class, open).setup().get();
        idle(200);
        font.binding.etText.setText("Hello");
        // Row 2 is the third font, which the static selection reports as "f3".
        font.binding.rvFont.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_font_name).performClick();
        assertEquals("f3", FontActivity.Companion.getSelectedFont());
        font.binding.colorTv.performClick();
        idle(200);
        ColorPickerDialog picker = (ColorPickerDialog) font.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        // onColorChanged sets the picked colour; button1 is the dialog's positive button, which
        // confirms it.
        picker.onColorChanged(Color.MAGENTA);
        picker.getDialog().findViewById(android.R.id.button1).performClick();
        idle(200);
        font.binding.ivNext.performClick();
        assertTrue(font.isFinishing());

        // FontActivity has finished, and pause then resume is what makes the editor read the
        // pending text.
        controller.pause().resume();
        idle(200);
        // The new text is the layer at index 1.
        SlideItemView layer = (SlideItemView) editor.binding.drawingRl.getChildAt(1);
        assertEquals("textview", layer.viewType);
        assertEquals("Hello", layer.textView.getText().toString());
        assertEquals(Color.MAGENTA, layer.textView.getCurrentTextColor());
    }

    /** The text typed in FontActivity, opened by a tap on the view, comes back as a layer on resume. */
    private void type(View tapped, String text) {
        tapped.performClick();
        FontActivity font = Robolectric.buildActivity(FontActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        idle(200);
        font.binding.etText.setText(text);
        font.binding.ivNext.performClick();
        controller.pause().resume();
        idle(200);
    }

    @Test
    public void editingATextLayerReplacesItUnderAnIdOfItsOwn() {
        // Two new texts first, so "One" is at index 1 and "Two" at index 2.
        type(editor.findViewById(R.id.text), "One");
        type(editor.findViewById(R.id.text), "Two");
        // Tapping the "One" layer reopens FontActivity. The test expects three layers afterwards,
        // "Two" at 1 and "Uno" at 2, so the edit removes "One" and appends the new text.
        type(editor.binding.drawingRl.getChildAt(1), "Uno");
        assertEquals(3, editor.binding.drawingRl.getChildCount());
        SlideItemView two = (SlideItemView) editor.binding.drawingRl.getChildAt(1);
        SlideItemView uno = (SlideItemView) editor.binding.drawingRl.getChildAt(2);
        assertEquals("Two", two.textView.getText().toString());
        assertEquals("Uno", uno.textView.getText().toString());
        // The replacement gets its own view id, different from the other text layer's.
        assertNotEquals(two.textView.getId(), uno.textView.getId());
    }

    @Test
    public void cropAtNineToSixteenComesBackToTheEditorInThatRatio() throws Exception {
        editor.findViewById(R.id.crop_image).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), open.getComponent().getClassName());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, open).setup().get();
        CropImageView view = crop.findViewById(R.id.cropImageView);
        // The crop view loads its image off the main thread, so the buttons are tapped only once a
        // bitmap is shown.
        waitFor(() -> view.getImageBitmap() != null);
        crop.findViewById(R.id.button9_16).performClick();
        crop.findViewById(R.id.buttonDone).performClick();
        assertTrue(crop.isFinishing());

        controller.pause().resume();
        idle(200);
        Bitmap shown = ((BitmapDrawable) editor.binding.editImage.getDrawable()).getBitmap();
        // 9/16 is 0.5625, and the shown bitmap's ratio must be within 0.02 of it.
        assertEquals(9 / 16f, shown.getWidth() / (float) shown.getHeight(), 0.02);
    }
}
