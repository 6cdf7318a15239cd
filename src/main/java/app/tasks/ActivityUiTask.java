package app.tasks;

import android.graphics.Bitmap;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import state.AppState;

/**
 * "Next" of the title-slide screen (kind 8), run on the screen's executor: the start and end
 * panels are drawn into pictures, which become the first and last of the selected list; then,
 * back on the main thread, the slideshow editor opens.
 */
public final class ActivityUiTask implements Runnable {
    /**
     * The screen whose two panels are drawn, whose handler runs the follow-up, and whose views and
     * lists are changed.
     */
    public final CustomSlideActivity activity;
    public final int kind;

    public ActivityUiTask(CustomSlideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        File dir = new File(activity.getExternalFilesDir(null), "slides");
        // Creates the folder on first use. If it already exists, nothing changes.
        dir.mkdirs();
        // A new name each time, so no cache shows an earlier rendering of the same slide
        long stamp = System.currentTimeMillis();
        String start = save(activity.createViewBitmap(activity.binding.llStartView), new File(dir, "start_" + stamp + ".jpg"));
        String end = save(activity.createViewBitmap(activity.binding.llEndView), new File(dir, "end_" + stamp + ".jpg"));
        // The selected list, AppState and the views change only inside this posted block, on the
        // main thread.
        activity.getHandler().post(() -> {
            activity.dropRenderedSlides();
            // The previous pair's files go before the paths are replaced. The new files carry a
            // fresh stamp, so they are never the ones deleted.
            new File(AppState.startSlidePath).delete();
            new File(AppState.endSlidePath).delete();
            AppState.startSlidePath = start;
            AppState.endSlidePath = end;
            // Index 0, so the start slide plays before every photo.
            activity.getMyApplication().selectedImages.add(0, new ImageData("slide", start, 0, null, "", -1, "", -1));
            // Appended, so the end slide plays after every photo.
            activity.getMyApplication().selectedImages.add(new ImageData("slide", end, 0, null, "", -1, "", -1));
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.openVideoEditor();
        });
    }

    /**
     * On an IOException the trace is printed and the path is still returned, so the caller always
     * gets a path.
     */
    private static String save(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }
}
