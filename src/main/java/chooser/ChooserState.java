package chooser;

import android.graphics.Bitmap;

/**
 * State of the choosers: the background picked for the slideshow (720x480) and the music source.
 */
public final class ChooserState {
    /** Drawn behind every photo when the frames are made; null until a background is picked. */
    public static Bitmap backgroundBitmap;

    /** The music sheet lists the device's songs when true, the bundled ones when false. */
    public static boolean isGallery;
    /** The song last played in the sheet: a device file path, or a bundled raw resource id. */
    public static String galleryTrack = "";
    /**
     * Starts at 0 and keeps that value until a screen assigns it.
     */
    public static int localMusic;
}
