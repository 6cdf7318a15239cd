package app.events;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import chooser.ChooserState;

/**
 * Makes the 720x480 pictures the frames are drawn from: a photo decoded, the background behind
 * it, and the photo fitted whole over the background.
 */
public final class BitmapUtils {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 480;
    public static final BitmapOps companion = new BitmapOps();

    private BitmapUtils() {
    }

    public static final class BitmapOps {
        /** A frame overlay stretched to the video's 720x480. */
        public Bitmap process(Bitmap bitmap) {
            return Bitmap.createScaledBitmap(bitmap, WIDTH, HEIGHT, true);
        }
    }

    /** The photo at {@code path}, read at no more than about twice the video's size. */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves while the halved image is still at least 1440x960. Example: 4000x3000 gives
        // sample 2, which decodes at 2000x1500.
        while (options.outWidth / (sample * 2) >= WIDTH * 2 && options.outHeight / (sample * 2) >= HEIGHT * 2) {
            sample *= 2;
        }
        // Fresh options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // decodeFile gives null for a missing or unreadable file.
        return BitmapFactory.decodeFile(path, options);
    }

    /** The 720x480 background a photo is shown on: the picked background, else black. */
    public static Bitmap createBackground(Bitmap image) {
        Bitmap background = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        // Black shows where no background is picked; a picked one is stretched over the whole
        // 720x480.
        canvas.drawColor(Color.BLACK);
        if (ChooserState.backgroundBitmap != null) {
            canvas.drawBitmap(ChooserState.backgroundBitmap, null, new RectF(0, 0, WIDTH, HEIGHT), null);
        }
        return background;
    }

    /** The photo fitted whole and centred on a copy of the background. */
    public static Bitmap mergeBitmaps(Bitmap image, Bitmap background) {
        // A mutable copy, so the background passed in is left unchanged and can be reused.
        Bitmap merged = background.copy(Bitmap.Config.ARGB_8888, true);
        // Example: a 1000x1000 photo gives scale min(0.72, 0.48) = 0.48, so it is drawn 480x480 at
        // left 120, top 0.
        float scale = Math.min(WIDTH / (float) image.getWidth(), HEIGHT / (float) image.getHeight());
        float width = image.getWidth() * scale;
        float height = image.getHeight() * scale;
        float left = (WIDTH - width) / 2;
        float top = (HEIGHT - height) / 2;
        new Canvas(merged).drawBitmap(image, null, new RectF(left, top, left + width, top + height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return merged;
    }
}
