/*
 * Drives the photo picker and arrange screens of the app against three real PNG rows inserted into
 * the media store, then checks the shared selection list on MyApplication after each tap, drag,
 * delete or edit. The helpers advance the main looper's clock so posted work and thumbnail loads
 * finish between steps. setUp gives each picture its own colour, so copies can be told apart by
 * their bytes. Each test reads app.selectedImages as the source of truth and compares it with what
 * the screens show: the count label, the selected strip, tick marks and started activities.
 */
package com.jalvomex.photoslideshow.moviemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimationHandler;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumAdapter;
import app.adapter.FolderImagesAdapter;
import app.adapter.SelectedImageAdapter;

import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import state.AppState;

/** Jobs 6 and 7: choose photos from the gallery's folders, then arrange them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    /**
     * The one application object that every activity in a test shares; its selectedImages list is
     * what the picker and arrange screens both edit.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * File paths the media store gave the three inserted pictures, in insertion order (a, b, c),
     * so tests can name pictures by index.
     */
    private final List<String> paths = new ArrayList<>();

    /** Three pictures in the device's media store: two in DCIM, one in Pictures (its folder names). */
    @Before
    public void setUp() throws Exception {
        // Resets LandingActivity's static fields to zero so each test starts the landing screen
        // from the same values.
        LandingActivity.interstitialShowCount = 0;
        LandingActivity.launchTarget = 0;
        // The picker reads the gallery only when these permissions are held; without them the
        // album list would stay empty.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        ContentResolver resolver = app.getContentResolver();
        // Two bucket ids give two folders: "1" holds a.png and b.png, "2" holds c.png.
        String[][] rows = {{"a.png", "1", "DCIM/Camera/"}, {"b.png", "1", "DCIM/Camera/"}, {"c.png", "2", "Pictures/Screenshots/"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, row[0]);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.BUCKET_ID, row[1]);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, row[2]);
            // Inserting returns a content Uri that the PNG bytes are then written through.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // The red channel is 40 times the number of earlier pictures (0, 40, 80), so the three
            // files differ byte for byte and a copy can be matched to its source.
            bitmap.eraseColor(Color.rgb(40 * paths.size(), 120, 200));
            try (OutputStream out = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Reads back the DATA column to learn the file path the store chose for the row; later
            // assertions compare ImageData paths against these.
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                cursor.moveToFirst();
                paths.add(cursor.getString(0));
            }
        }
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis, running every task due in that span, so
        // delayed posts and animations complete without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls up to 300 times, sleeping 10 ms of real time and then idling the looper 10 ms each
     * round (about 3 s of each), because thumbnails load on other threads.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        // Fails the test if the condition never became true within the 300 rounds.
        assertTrue(done.getAsBoolean());
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns the class name of the next activity the given one started, or null if it started
        // none; each call consumes that intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    private ChooseImagesActivity chooser(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the one-second
        // idle then lets the album list and grid fill.
        ChooseImagesActivity chooser = Robolectric.buildActivity(ChooseImagesActivity.class, intent).setup().get();
        idle(1000);
        return chooser;
    }

    /** Taps a picture of the open folder once its thumbnail has loaded. */
    private static void tapImage(ChooseImagesActivity chooser, int position) throws InterruptedException {
        // Position counts within the folder that is open now, not within the whole gallery.
        RecyclerView grid = chooser.getBinding().rvImageAlbum;
        // Waits until the row is bound and its thumbnail drawable is set, because a tap before
        // then would hit a missing or unbound holder.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null
                && ((FolderImagesAdapter.FolderImageHolder) grid.findViewHolderForAdapterPosition(position))
                .binding.imageView1.getDrawable() != null);
        ((FolderImagesAdapter.FolderImageHolder) grid.findViewHolderForAdapterPosition(position))
                .binding.clickableView.performClick();
        // Lets the click's posted work finish, so the selection list and count label are updated
        // before the caller asserts on them.
        idle(100);
    }

    /**
     * Maps the shared selection to file paths, keeping selection order, so order-sensitive
     * assertions can compare plain string lists.
     */
    private List<String> selectedPaths() {
        List<String> selected = new ArrayList<>();
        for (ImageData image : app.selectedImages) {
            selected.add(image.getImage_path());
        }
        return selected;
    }

    @Test
    public void homeCreateVideoListsTheFoldersAndThreePicksOpenTheArrangeScreenInOrder() throws Exception {
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        home.getBinding().createVideo.performClick();
        idle(200);
        // The landing screen's button only starts the picker; the test builds the picker itself
        // from that intent so it gets any extras the landing screen set.
        Intent open = shadowOf(home).getNextStartedActivity();
        ChooseImagesActivity chooser = chooser(open);
        RecyclerView albums = chooser.getBinding().rvAlbum;
        // One album per bucket id inserted in setUp.
        assertEquals(2, albums.getAdapter().getItemCount());
        List<String> tapped = new ArrayList<>();
        List<String> folderNames = new ArrayList<>();
        // Opens each folder in turn and taps every picture in it, recording taps in order; the
        // three picks span both folders.
        for (int folder = 0; folder < 2; folder++) {
            AlbumAdapter.FolderViewHolder row = (AlbumAdapter.FolderViewHolder) albums.findViewHolderForAdapterPosition(folder);
            folderNames.add(row.binding.textView.getText().toString());
            row.binding.clickableView.performClick();
            idle(200);
            // Asks the application which images the open folder holds, to check that the grid
            // shows exactly that many.
            List<ImageData> shown = app.getImageByAlbum(app.selectedFolderId);
            assertEquals(shown.size(), chooser.getBinding().rvImageAlbum.getAdapter().getItemCount());
            for (int i = 0; i < shown.size(); i++) {
                tapImage(chooser, i);
                tapped.add(shown.get(i).getImage_path());
            }
        }
        // containsAll rather than an exact list, because the test does not fix the order of the
        // folders.
        assertTrue(folderNames.containsAll(Arrays.asList("DCIM", "Pictures")));
        // The selection must keep tap order across the folder switch.
        assertEquals(tapped, selectedPaths());
        // The count is shown with two digits, so three picks read "(03)".
        assertEquals("Select Images (03)", chooser.getBinding().tvCountImages.getText().toString());
        assertEquals(3, chooser.getBinding().rvSelected.getAdapter().getItemCount());

        // With three picks the next button starts the arrange screen rather than showing the
        // minimum-count toast.
        chooser.getBinding().ivNext.performClick();
        Intent arrange = shadowOf(chooser).getNextStartedActivity();
        assertEquals(SelectedPhotoArrangeActivity.class.getName(), arrange.getComponent().getClassName());
        SelectedPhotoArrangeActivity screen = Robolectric.buildActivity(SelectedPhotoArrangeActivity.class, arrange).setup().get();
        idle(500);
        // Child count is checked after the 500 ms idle, once the arrange grid has laid out all
        // three rows.
        assertEquals(3, screen.binding.dragRecyclerView.getChildCount());
        assertEquals(tapped, selectedPaths());
    }

    /**
     * Fills the selection with the three setUp pictures in order, all marked as folder "DCIM", and
     * opens the arrange screen with an empty intent.
     */
    private SelectedPhotoArrangeActivity arrange() {
        for (String path : paths) {
            app.addSelectedImage(new ImageData("DCIM", path, 0, null, "", -1, "", -1));
        }
        SelectedPhotoArrangeActivity screen = Robolectric.buildActivity(SelectedPhotoArrangeActivity.class,
                new Intent()).setup().get();
        idle(500);
        return screen;
    }

    /**
     * Finds a child view by id inside the bound row at the given adapter position; the row must be
     * laid out or this throws.
     */
    private static View rowView(SelectedPhotoArrangeActivity screen, int position, int id) {
        return screen.binding.dragRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Sends one synthetic touch with down time equal to event time and no meta state, then
     * recycles the event and lets the looper run 20 ms.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(20);
    }

    @Test
    public void arrangeDragReordersRemoveDropsEditReplacesAndNextOpensTheSlides() {
        SelectedPhotoArrangeActivity screen = arrange();
        RecyclerView grid = screen.binding.dragRecyclerView;
        // drag the first photo by its handle past the third one
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        // 10 px inside the first row's top-left corner.
        float x = first.getLeft() + 10;
        float y = first.getTop() + 10;
        // If rows sit side by side with width w at 0, w and 2w, then dx = 3w − w + w/2 = 2.5w,
        // ending half a row beyond the third row's right edge.
        float dx = third.getRight() - first.getRight() + first.getWidth() / 2f;
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        // Ten equal moves of dx/10 each, so the grid sees a gradual drag and can swap rows step by
        // step.
        for (int step = 1; step <= 10; step++) {
            touch(grid, MotionEvent.ACTION_MOVE, x + dx * step / 10, y);
        }
        touch(grid, MotionEvent.ACTION_UP, x + dx, y);
        idle(1000);
        // The first photo moved to the end: b, c, a.
        assertEquals(Arrays.asList(paths.get(1), paths.get(2), paths.get(0)), selectedPaths());

        // Deletes b, the row now first.
        rowView(screen, 0, R.id.ivDelete).performClick();
        idle(100);
        assertEquals(Arrays.asList(paths.get(2), paths.get(0)), selectedPaths());

        // Edit on row 1 (a) opens the editor for a result and stores the row index and a file Uri
        // of its path in AppState.
        rowView(screen, 1, R.id.ivEdit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditorActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(1, AppState.selectedIndex);
        assertEquals(Uri.parse("file:///" + paths.get(0)), AppState.imageUri);
        // The editor's reply carries the position and the new path; the arrange screen replaces
        // that entry in the selection.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("pos", 1).putExtra("path", "/edited/editImage.jpg"));
        assertEquals(Arrays.asList(paths.get(2), "/edited/editImage.jpg"), selectedPaths());

        screen.binding.ivNext.performClick();
        // Next with two photos still opens the slide screen.
        assertEquals(CustomSlideActivity.class.getName(), started(screen));

        // Deleting both remaining rows empties the list, and the screen finishes itself once the
        // last one goes.
        rowView(screen, 0, R.id.ivDelete).performClick();
        idle(100);
        rowView(screen, 0, R.id.ivDelete).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rebindingAnArrangeRowKeepsOnePulseOnItsEditIcon() {
        RecyclerView grid = arrange().binding.dragRecyclerView;
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(0);
        // Counts the animations already running before the rebinds, so only the change they cause
        // is measured.
        int running = AnimationHandler.getAnimationCount();
        for (int i = 0; i < 3; i++) {
            // Binding the same holder three times must not stack three pulses: at most one new
            // animation may run.
            grid.getAdapter().onBindViewHolder(row, 0);
        }
        assertTrue(AnimationHandler.getAnimationCount() <= running + 1);
    }

    @Test
    public void pickerRulesFewerThanThreeRepeatCopiedAndAtMostThirty() throws Exception {
        // An intent without extras opens the picker in its plain mode on the first folder.
        ChooseImagesActivity chooser = chooser(new Intent());
        tapImage(chooser, 0);
        // With one pick, next stays put and shows a toast instead of starting a screen.
        chooser.getBinding().ivNext.performClick();
        assertNull(started(chooser));
        assertEquals("Select at least 3 image to create video", ShadowToast.getTextOfLatestToast());

        // a picture picked again is copied, so the video can show it twice
        tapImage(chooser, 0);
        // The second pick of picture 0 becomes a copy in the external files dir; the name is the
        // one the first repeat gets.
        File copy = new File(app.getExternalFilesDir(null), "Duplicate/IMG_1.jpg");
        assertEquals(copy.getAbsolutePath(), app.selectedImages.get(1).getImage_path());
        // Equal file lengths show the copy holds the source picture's bytes.
        assertEquals(new File(app.selectedImages.get(0).getImage_path()).length(), copy.length());
        ImageView done = ((FolderImagesAdapter.FolderImageHolder) chooser.getBinding().rvImageAlbum
                .findViewHolderForAdapterPosition(0)).binding.ivDone;
        // The grid's tick stays visible on the picked picture.
        assertEquals(View.VISIBLE, done.getVisibility());

        // Blank entries top the selection up to 30 without touching the grid.
        while (app.selectedImages.size() < 30) {
            app.addSelectedImage(new ImageData());
        }
        // A 31st tap is refused: the size stays 30 and a toast explains the limit.
        tapImage(chooser, 1);
        assertEquals(30, app.selectedImages.size());
        assertEquals("Maximum 30 images can be select", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRepeatPickNeverOverwritesAnEarlierCopy() throws Exception {
        ChooseImagesActivity chooser = chooser(new Intent());
        // Taps 0, 1, 0 give the selection: picture 0, picture 1, a copy of picture 0.
        tapImage(chooser, 0);
        tapImage(chooser, 1);
        tapImage(chooser, 0);
        // Keeps the original picture 0's bytes; its red channel differs from picture 1's, so the
        // two files can be told apart.
        byte[] first = Files.readAllBytes(Paths.get(app.selectedImages.get(0).getImage_path()));
        ((SelectedImageAdapter.SelectedImageViewHolder) chooser.getBinding().rvSelected.findViewHolderForAdapterPosition(0))
                .binding.ivDelete.performClick();
        // Removing the first strip entry leaves picture 1 and the copy of picture 0.
        idle(100);
        // Picking picture 1 again makes a second copy, which must get its own file name.
        tapImage(chooser, 1);
        // Three distinct paths mean the new copy did not reuse the earlier copy's name.
        assertEquals(3, new HashSet<>(selectedPaths()).size());
        // Entry 1 is still the first copy and still holds picture 0's bytes, so it was not
        // overwritten with picture 1.
        assertArrayEquals(first, Files.readAllBytes(Paths.get(app.selectedImages.get(1).getImage_path())));
    }

    @Test
    public void stripDeleteAndBackWithASelectionAsksBeforeDiscardingIt() throws Exception {
        ChooseImagesActivity chooser = chooser(new Intent());
        tapImage(chooser, 0);
        tapImage(chooser, 1);
        ((SelectedImageAdapter.SelectedImageViewHolder) chooser.getBinding().rvSelected.findViewHolderForAdapterPosition(0))
                .binding.ivDelete.performClick();
        idle(100);
        // Deleting from the selected strip removes the entry from the shared list too.
        assertEquals(1, app.selectedImages.size());
        assertEquals("Select Images (01)", chooser.getBinding().tvCountImages.getText().toString());
        // The grid clears the tick on the picture whose entry was removed.
        assertEquals(View.INVISIBLE, ((FolderImagesAdapter.FolderImageHolder) chooser.getBinding().rvImageAlbum
                .findViewHolderForAdapterPosition(0)).binding.ivDone.getVisibility());
        // With a selection, back shows a confirm dialog and starts nothing yet.
        chooser.onBackPressed();
        assertTrue(chooser.dialog.isShowing());
        assertNull(started(chooser));
        // Confirming clears the selection, returns to the landing screen and finishes the picker.
        chooser.dialog.findViewById(R.id.yesTv).performClick();
        assertTrue(app.selectedImages.isEmpty());
        assertEquals(LandingActivity.class.getName(), started(chooser));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void fromTheVideoEditorKeepsTheProjectAndFromTheSlideScreenPicksTheSlideImage() throws Exception {
        // Stands for a project already being edited: one picture in the selection before the
        // picker opens.
        ImageData kept = new ImageData("Pictures", paths.get(2), 0, null, "", -1, "", -1);
        app.addSelectedImage(kept);
        // With "from" set to "final" the picker keeps the existing selection instead of clearing
        // it.
        ChooseImagesActivity chooser = chooser(new Intent().putExtra("from", "final"));
        assertEquals(Arrays.asList(kept), app.selectedImages);
        assertEquals("Select Images (01)", chooser.getBinding().tvCountImages.getText().toString());

        // With "from" set to "slide" and "forSlide" set to "start", a single tap chooses the
        // slide's start image and the picker closes.
        ChooseImagesActivity slide = chooser(new Intent().putExtra("from", "slide").putExtra("forSlide", "start"));
        tapImage(slide, 0);
        // The chosen path is the first image of whichever folder is open.
        assertEquals(app.getImageByAlbum(app.selectedFolderId).get(0).getImage_path(), AppState.startImagePath);
        assertTrue(slide.isFinishing());
    }
}
