package effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.jalvomex.photoslideshow.moviemaker.R;

/**
 * The 3D themes: each turns the last photo away and the next one in, in perspective, over
 * STEPS frames of 720x480. toString() is the theme's name, kept in the prefs and used as its
 * frame folder.
 */
public enum EffectTheme {
    CUBE_HORIZONTAL(R.drawable.theme_cube_horizontal) {
        @Override
        void draw(Canvas canvas, Bitmap from, Bitmap to, float p) {
            // a cube turning left: the old face swings away on its right edge, the new one comes
            // in on its left edge
            drawTurned(canvas, from, -90 * p, true, WIDTH, -WIDTH * p);
            // At p = 0 this face is turned 90 degrees and skipped as edge-on. At p = 1 it lies
            // flat and unshifted.
            drawTurned(canvas, to, 90 * (1 - p), true, 0, WIDTH * (1 - p));
        }
    },
    CUBE_VERTICAL(R.drawable.theme_cube_vertical) {
        @Override
        void draw(Canvas canvas, Bitmap from, Bitmap to, float p) {
            drawTurned(canvas, from, -90 * p, false, HEIGHT, -HEIGHT * p);
            drawTurned(canvas, to, 90 * (1 - p), false, 0, HEIGHT * (1 - p));
        }
    },
    FLIP_HORIZONTAL(R.drawable.theme_flip_horizontal) {
        @Override
        void draw(Canvas canvas, Bitmap from, Bitmap to, float p) {
            // a card turning over about its middle: first the old side, then the new one
            if (p < 0.5f) {
                // The old side turns from 0 to 90 degrees until p = 0.5. After that the new side
                // turns from -90 degrees back to 0.
                drawTurned(canvas, from, 180 * p, true, WIDTH / 2f, 0);
            } else {
                drawTurned(canvas, to, -180 * (1 - p), true, WIDTH / 2f, 0);
            }
        }
    },
    FLIP_VERTICAL(R.drawable.theme_flip_vertical) {
        @Override
        void draw(Canvas canvas, Bitmap from, Bitmap to, float p) {
            if (p < 0.5f) {
                drawTurned(canvas, from, 180 * p, false, HEIGHT / 2f, 0);
            } else {
                drawTurned(canvas, to, -180 * (1 - p), false, HEIGHT / 2f, 0);
            }
        }
    };

    /**
     * drawTurned maps the rectangle 0..WIDTH by 0..HEIGHT, so a picture of another size is not
     * fitted to the frame.
     */
    public static final int WIDTH = 720;
    public static final int HEIGHT = 480;
    /** Frames of one transition; the last shows the new photo whole. */
    public static final int STEPS = 22;
    /** How far the eye is from the picture, in pixels: sets the strength of the perspective. */
    private static final float DEPTH = 1200f;

    /**
     * Drawable id of the theme's preview image.
     */
    private final int thumb;

    EffectTheme(int thumb) {
        this.thumb = thumb;
    }

    public int getThumb() {
        return thumb;
    }

    abstract void draw(Canvas canvas, Bitmap from, Bitmap to, float p);

    /** Frame {@code step} (0 .. STEPS - 1) of the passage from one 720x480 picture to the next. */
    public Bitmap getFrame(Bitmap from, Bitmap to, int step) {
        // A new bitmap on every call, which the caller keeps.
        Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // Black shows wherever the turned pictures leave the frame uncovered.
        canvas.drawColor(Color.BLACK);
        // p runs from 0 to 1. Step 0 gives 0, step 21 gives 1, and step 11 gives 11/21, about
        // 0.52.
        draw(canvas, from, to, step / (float) (STEPS - 1));
        return frame;
    }

    /**
     * Draws a picture turned by {@code degrees} about an axis across it (vertical when
     * {@code aboutY}) at {@code pivot}, moved by {@code shift} along the turn, in perspective.
     */
    static void drawTurned(Canvas canvas, Bitmap bitmap, float degrees, boolean aboutY, float pivot, float shift) {
        double angle = Math.toRadians(degrees);
        // Within about half a degree of edge-on the corners fall nearly onto one line, so the
        // picture is not drawn.
        if (Math.abs(Math.cos(angle)) < 0.01) {
            return; // edge-on: nothing to see
        }
        float[] src = {0, 0, WIDTH, 0, WIDTH, HEIGHT, 0, HEIGHT};
        float[] dst = new float[8];
        for (int i = 0; i < 8; i += 2) {
            // the coordinate across the axis turns, the one along it only shrinks with depth
            float across = (aboutY ? src[i] : src[i + 1]) - pivot;
            float along = aboutY ? src[i + 1] - HEIGHT / 2f : src[i] - WIDTH / 2f;
            float z = (float) (across * Math.sin(angle));
            // A point turned away (z > 0) shrinks. For example, across = 360 at 30 degrees gives z
            // = 180 and scale = 1200/1380, about 0.87. |across| is at most 720, so DEPTH + z stays
            // at or above 480.
            float scale = DEPTH / (DEPTH + z);
            // cos shortens the distance from the pivot, and shift then slides the whole face along
            // the turn.
            float turned = (float) (across * Math.cos(angle)) * scale + pivot + shift;
            float kept = along * scale + (aboutY ? HEIGHT / 2f : WIDTH / 2f);
            dst[i] = aboutY ? turned : kept;
            dst[i + 1] = aboutY ? kept : turned;
        }
        Matrix matrix = new Matrix();
        // Four corner pairs fix a full perspective transform.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        // Filtering smooths the resampled picture.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
    }
}
