package storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's working folders on the device's storage.
 */
public final class FileManager {
    /**
     * Fixed when the class loads. No folder is created here; getImageFolder, fetchImages and
     * clearFile make their own.
     */
    public static final File appDirectory = new File(Environment.getExternalStorageDirectory(), "MovieMaker");
    public static File tempDir = new File(appDirectory, "temp");

    // --- music ---
    /** The voice recordings, and the rendered videos (Save copies one to the gallery). */
    public static File outputDirectory = new File(appDirectory, "output");

    // --- render ---
    /** The render's lists (audio.txt, video.txt) and its joined music (audio.mp3) go to the temp folder. */
    public static final File TEMP_DIRECTORY = tempDir;
    /**
     * These keep the tempDir value from class load, so a later change to tempDir does not reach
     * them.
     */
    public static final File audioDirectory = tempDir;

    // --- photo editor ---
    /** The edited photos (editImage_HHmmss.jpg) and the crops (crop_image<index>.png). */
    public static File outputDir = new File(appDirectory, "edited");
    public static File cropFolder = new File(appDirectory, "crop");

    // --- slideshow editor ---
    public static final FileManager instance = new FileManager();
    /**
     * Companion holds the file helpers, and companion is the same object under a second name.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /** The rendered frames, one folder per theme and photo. */
    public static final File imageDirectory = new File(appDirectory, "images");
    /** The frame overlay as a 720x480 PNG (empty when no frame is chosen). */
    public static File frameFile = new File(appDirectory, "frame.png");

    /** The folder of the frames made for photo {@code index} under {@code theme}, created if needed. */
    public static File getImageFolder(String theme, int index) {
        // For example, theme CUBE_HORIZONTAL and index 3 give images/CUBE_HORIZONTAL/3.
        File folder = new File(new File(imageDirectory, theme), String.valueOf(index));
        // The result of mkdirs is not checked, so a folder that already exists is fine.
        folder.mkdirs();
        return folder;
    }

    /** Drops the frames made earlier for {@code theme}, then hands on. */
    public void prepareTheme(String theme, app.callbacks.ActionCallback callback) {
        // Deletes depth first. The callback runs even if some files could not be deleted.
        Companion.deleteTree(new File(imageDirectory, theme));
        callback.onAction();
    }

    public static final class Companion {
        /** Makes sure the frame folder is there, then hands on to the callback. */
        public void fetchImages(String path, app.callbacks.ActionCallback callback) {
            // The callback runs whether or not mkdirs succeeded.
            new File(path).mkdirs();
            callback.onAction();
        }

        /** Empties a file, leaving it in place. */
        public void clearFile(File file) {
            try {
                file.getParentFile().mkdirs();
                // Opening for write truncates the file to zero length, and closing it at once
                // leaves it empty.
                new java.io.FileOutputStream(file).close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }

        void deleteTree(File file) {
            // listFiles gives null for a plain file or an unreadable folder, which is then deleted
            // directly.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
            // delete() removes a folder only once it is empty, which is why the children go first.
            file.delete();
        }
    }
}
