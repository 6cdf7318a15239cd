/*
 * Exercises the title-slides screen, CustomSlideActivity. The start and end slides take icons,
 * gallery or camera pictures and typed texts. Next renders both slides on the screen's executor
 * and opens the editor with them as the first and last entries of app.selectedImages. setUp clears
 * the static slide state, the shared list of text editors and the pending text. It also seeds
 * three solid-colour photos, grants the camera permission and empties FileProvider's cached roots.
 * Texts move between screens through static state: FontActivity sets EditorActivity.pendingText,
 * and the slides screen picks it up on resume, which is why tests pause and resume the controller
 * after typing.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;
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
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import state.AppState;
import views.SlideItemView;

/** Job 11: the start and end title slides become the first and last pictures of the slideshow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleSlidesTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Both slides start with no icon (-1) and no picture path, which the camera test relies on
        // for the start slide.
        AppState.startIconRes = AppState.endIconRes = -1;
        AppState.startImagePath = AppState.endImagePath = "";
        // The editors list is static and survives new screens, which the ids test relies on, so
        // each test empties it first.
        CustomSlideActivity.Companion.getEditors().clear();
        EditorActivity.pendingText = null;
        // FontActivity keeps the last colours for the next text
        FontActivity.Companion.setTextColor(-123);
        FontActivity.Companion.setBgColor(-123);
        app.selectedImages.clear();
        // Three photos; once both title slides are added the slideshow holds five.
        for (int color : new int[] {Color.BLUE, Color.GREEN, Color.YELLOW}) {
            app.selectedImages.add(new ImageData("test", picture(color).getPath(), 1, null, "", -1, "", -1));
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps its roots for the process's life; each test here has other data dirs
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is read by reflection, and get(null) returns the
        // static map.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private File picture(int color) throws Exception {
        // 60x40 landscape pictures, named by their colour's hex value.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), "photo_" + Integer.toHexString(color) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Clicks, runs the main looper for 100 ms, then pops the next started intent, or null if none
     * was started.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** "next": the slides are rendered on the screen's executor, then the editor opens. */
    private static String next(CustomSlideActivity slides) throws Exception {
        slides.binding.ivNext.performClick();
        // Waits up to 10 s for an empty task. With the executor taking tasks in order, the slide
        // rendering queued by the click has run by then.
        slides.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        idle();
        Intent started = shadowOf(slides).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent().getClassName();
    }

    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void slidesSetOnTheScreenAreTheFirstAndLastPicturesOfTheSlideshow() throws Exception {
        SelectedPhotoArrangeActivity arrange = Robolectric.buildActivity(SelectedPhotoArrangeActivity.class).setup().get();
        // iv_next on the arrange screen leads to the title-slides screen.
        Intent toSlides = tap(arrange, arrange.findViewById(R.id.iv_next));
        assertEquals(CustomSlideActivity.class.getName(), toSlides.getComponent().getClassName());
        ActivityController<CustomSlideActivity> controller = Robolectric.buildActivity(CustomSlideActivity.class, toSlides).setup();
        CustomSlideActivity slides = controller.get();
        idle();

        // start slide: an icon from the strip, then a picture from the picker
        slides.binding.rvStartBackground.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clickView).performClick();
        // Position 3 of the start strip is ic_start_23.
        assertEquals(R.drawable.ic_start_23, AppState.startIconRes);
        // the gallery button hands the pick to the photo chooser (its own test covers that side) ...
        Intent toGallery = tap(slides, slides.binding.ivGalleryMenu);
        assertEquals("slide", toGallery.getStringExtra("from"));
        assertEquals("start", toGallery.getStringExtra("forSlide"));
        // ... and the picker's gallery result lands on the start slide
        slides.binding.ivCamera.performClick();
        // The camera button starts a chooser for a result. A gallery result carrying a file Uri of
        // a red picture is delivered straight back.
        ShadowActivity.IntentForResult pick = shadowOf(slides).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(slides).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.RED))));
        // The start slide keeps the picked file's path, named from red's hex value.
        assertTrue(AppState.startImagePath.endsWith("photo_ffff0000.jpg"));

        // end slide: a text typed in FontActivity
        slides.binding.endImage.performClick();
        Intent toFont = tap(slides, slides.binding.ivTextSticker);
        assertEquals(FontActivity.class.getName(), toFont.getComponent().getClassName());
        FontActivity font = Robolectric.buildActivity(FontActivity.class, toFont).setup().get();
        font.binding.etText.setText("THE END");
        font.binding.ivNext.performClick();
        assertEquals("THE END", EditorActivity.pendingText.text);
        // Pausing and resuming makes the screen take pendingText onto the end slide.
        controller.pause().resume();
        // the picked picture comes back through Glide
        for (int i = 0; i < 100 && slides.binding.ivSlideImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }

        assertEquals(VideoEditingActivity.class.getName(), next(slides));
        assertTrue(AppState.isCustomSlide);

        ArrayList<ImageData> slideshow = app.selectedImages;
        // Three photos plus the two rendered slides: the start slide first, the end slide last.
        assertEquals(5, slideshow.size());
        assertEquals(AppState.startSlidePath, slideshow.get(0).getImage_path());
        assertEquals(AppState.endSlidePath, slideshow.get(4).getImage_path());
        Bitmap first = BitmapFactory.decodeFile(AppState.startSlidePath);
        Bitmap last = BitmapFactory.decodeFile(AppState.endSlidePath);
        // the start slide shows the picked picture, the end slide its icon with the text on it
        assertTrue(near(first.getPixel(first.getWidth() / 2, first.getHeight() / 2), Color.RED));
        int icon = BitmapFactory.decodeResource(slides.getResources(), R.drawable.ic_end_22).getPixel(0, 0);
        // Near the bottom-right corner the end slide shows its icon, sampled at ic_end_22's
        // top-left pixel.
        assertTrue(near(last.getPixel(last.getWidth() - 2, last.getHeight() - 2), icon));
        // Counts pixels in the top third whose red and green are both under 60. More than 20 means
        // the text was drawn there.
        int dark = 0;
        for (int x = 0; x < last.getWidth(); x++) {
            for (int y = 0; y < last.getHeight() / 3; y++) {
                dark += Color.red(last.getPixel(x, y)) < 60 && Color.green(last.getPixel(x, y)) < 60 ? 1 : 0;
            }
        }
        assertTrue("text pixels: " + dark, dark > 20);
    }

    @Test
    public void cameraShotFillsTheChosenSlideAndSkipOpensTheEditorWithThePhotosOnly() throws Exception {
        ActivityController<CustomSlideActivity> controller = Robolectric.buildActivity(CustomSlideActivity.class).setup();
        CustomSlideActivity slides = controller.get();
        idle();
        slides.binding.endImage.performClick();
        slides.binding.ivCamera.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(slides).getNextStartedActivityForResult();
        // the camera writes its shot to the end slide's file and returns no data
        File shot = slides.createImageFile(slides);
        assertTrue(picture(Color.RED).renameTo(shot));
        shadowOf(slides).receiveResult(pick.intent, Activity.RESULT_OK, null);
        // With no data the end slide takes the file's Uri string, and the start slide is left
        // unset.
        assertEquals(Uri.fromFile(shot).toString(), AppState.endImagePath);
        assertEquals("", AppState.startImagePath);

        assertEquals(VideoEditingActivity.class.getName(), next(slides));
        assertEquals(5, app.selectedImages.size());
        // back from the editor the rendered slides leave the list; skip adds none
        controller.pause().resume();
        // The list drops from five back to the three photos when the screen resumes.
        assertEquals(3, app.selectedImages.size());
        slides.binding.ivSkip.performClick();
        assertEquals(VideoEditingActivity.class.getName(), shadowOf(slides).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, app.selectedImages.size());
    }

    private static List<SlideItemView> items(ViewGroup panel) {
        // Keeps only the SlideItemView children, in child order, skipping the panel's other views.
        List<SlideItemView> items = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof SlideItemView) {
                items.add((SlideItemView) panel.getChildAt(i));
            }
        }
        return items;
    }

    /** The item's delete control, shown while it is selected. */
    private static void delete(SlideItemView item) {
        // The delete control is the item's child at index 1 and only shows once the item is
        // selected.
        item.showSelection();
        item.getChildAt(1).performClick();
    }

    /** Types the text in FontActivity (opened by the item's tap, else by "T"); the slide takes it on resume. */
    private static FontActivity type(ActivityController<CustomSlideActivity> controller, SlideItemView item, String text) {
        CustomSlideActivity slides = controller.get();
        // A null item opens FontActivity from the T button for a new text; an item opens it for
        // that text.
        Intent open = item == null ? tap(slides, slides.binding.ivTextSticker) : tap(slides, item);
        FontActivity font = Robolectric.buildActivity(FontActivity.class, open).setup().get();
        // With null text the FontActivity is returned unfinished, so the caller can press back or
        // change the colour first.
        if (text != null) {
            font.binding.etText.setText(text);
            font.binding.ivNext.performClick();
            controller.pause().resume();
        }
        return font;
    }

    @Test
    public void textsKeepTheirOwnIdsAndComeBackOnlyOnce() throws Exception {
        ActivityController<CustomSlideActivity> controller = Robolectric.buildActivity(CustomSlideActivity.class).setup();
        CustomSlideActivity slides = controller.get();
        for (String text : new String[] {"A", "B", "C"}) {
            // With no slide selected, all three texts land in the start panel.
            type(controller, null, text);
        }
        // Removes the second item from the panel and from the editors list.
        delete(items(slides.binding.llStartView).get(1));
        assertEquals(2, items(slides.binding.llStartView).size());
        // D is added after a delete, so its id must not clash with a kept one: three editors,
        // three distinct ids.
        type(controller, null, "D");
        // back from the picker with the end slide chosen, nothing more is added
        slides.binding.endImage.performClick();
        // Resuming with the end slide selected must not add the texts again, to either panel.
        controller.pause().resume();
        HashSet<String> ids = new HashSet<>();
        for (CustomSlideActivity.Editor entry : CustomSlideActivity.Companion.getEditors()) {
            ids.add(entry.getId());
        }
        assertEquals(3, CustomSlideActivity.Companion.getEditors().size());
        assertEquals(3, ids.size());
        assertEquals(0, items(slides.binding.llEndView).size());
        // a new screen puts the three back, and a delete there takes one away
        CustomSlideActivity again = Robolectric.buildActivity(CustomSlideActivity.class).setup().get();
        delete(items(again.binding.llStartView).get(0));
        assertEquals(2, items(again.binding.llStartView).size());
        assertEquals(2, CustomSlideActivity.Companion.getEditors().size());
    }

    @Test
    public void backKeepsAnEditedTextAndNextTakesItsNewColour() throws Exception {
        // a new text typed on a FontActivity opened without an id
        FontActivity plain = Robolectric.buildActivity(FontActivity.class).setup().get();
        plain.binding.etText.setText("New");
        plain.binding.ivNext.performClick();
        assertEquals("New", EditorActivity.pendingText.text);
        ActivityController<CustomSlideActivity> controller = Robolectric.buildActivity(CustomSlideActivity.class).setup();
        CustomSlideActivity slides = controller.get();
        type(controller, null, "Hello");
        // Opening the existing text and pressing back must leave it as "Hello".
        type(controller, items(slides.binding.llStartView).get(0), null).onBackPressed();
        controller.pause().resume();
        assertEquals("Hello", items(slides.binding.llStartView).get(0).textView.getText().toString());

        FontActivity font = type(controller, items(slides.binding.llStartView).get(0), null);
        assertEquals("Hello", font.binding.etText.getText().toString());
        // The colour control opens a ColorPickerDialog fragment; onColorChanged plus its positive
        // button (button1) choose cyan.
        font.binding.colorTv.performClick();
        idle();
        ColorPickerDialog picker = (ColorPickerDialog) font.getSupportFragmentManager().findFragmentByTag("color-picker-dialog");
        picker.onColorChanged(Color.CYAN);
        picker.getDialog().findViewById(android.R.id.button1).performClick();
        idle();
        // Next on a text opened from its item updates that item instead of adding one, so there is
        // one item, now cyan.
        font.binding.ivNext.performClick();
        controller.pause().resume();
        List<SlideItemView> texts = items(slides.binding.llStartView);
        assertEquals(1, texts.size());
        assertEquals(Color.CYAN, texts.get(0).textView.getCurrentTextColor());
    }
}
