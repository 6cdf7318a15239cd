package chooser;

import android.graphics.Bitmap;

/**
 * State of the choosers: the background picked for the slideshow (720x480) and the music source.
 */
public final class ChooserState {
    /** Drawn behind every photo when the frames are made; null until a background is picked. */
    public static Bitmap backgroundBitmap;
}
