package util;

import android.graphics.Bitmap;

import com.jalvomex.photoslideshow.moviemaker.R;

/**
 * Values the photo picker prepares for the later screens: the default music track it copies to
 * the temp folder, and the 720x480 background.
 */
public final class Utils {
    /**
     * A raw resource id that can be reassigned. It stays song_1 until another song is set.
     */
    public static int music_select = R.raw.song_1;
    public static Bitmap backgroundBitmap;
}
