/*
 * Builds one 720x480 mask for each step of a transition: opaque black where the next photo should
 * already show, transparent where the current one stays. The step becomes a progress p from 0 to
 * 1, and the name picks a shape that grows with p. For the _in masks a centred shape shrinks
 * instead, and the area outside it is what gets drawn. The private helpers only build paths or
 * paint cells on the canvas they are given, and nothing is kept between calls.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The "more" transitions: masks that uncover the next photo. getOverlay(step, name) is opaque where
 * the next photo shows at that step (of 22) of the mask called name.
 */
public class EffectType {
    /**
     * The one shared instance; MoreEffect adds nothing to the base class.
     */
    public static final MoreEffect MORE = new MoreEffect();

    private static final int WIDTH = 720;
    private static final int HEIGHT = 480;
    /**
     * Step 21 gives p = 1, a fully covering mask, and later steps are clamped to it; step 0 gives
     * an empty mask.
     */
    private static final int LAST_STEP = 21;

    public static final class MoreEffect extends EffectType {
    }

    /** The masks the slide gaps take in turn. */
    public List<EffectType> getTheme() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "MORE";
    }

    public Bitmap getOverlay(int step, String name) {
        // For example, step 11 gives p = 11/21, about 0.52.
        float p = Math.min(1f, step / (float) LAST_STEP);
        Bitmap overlay = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float cx = WIDTH / 2f;
        float cy = HEIGHT / 2f;
        // half the diagonal: a shape this far from the centre covers the whole frame
        float reach = (float) Math.hypot(cx, cy);
        // A null name is treated like any unknown name and ends in the cross-fade.
        String mask = name == null ? "" : name;
        switch (mask) {
            case "daimond_out":
                // The diamond needs a half-width of 360 + 240 = 600 to reach the corners; with
                // 2*reach about 865, that happens near p = 0.69.
                canvas.drawPath(diamond(cx, cy, 2 * reach * p), paint);
                break;
            case "daimond_in":
                // At p = 0 the diamond covers the frame, so nothing is drawn; it shrinks to a
                // point at p = 1, leaving the whole frame opaque.
                drawOutside(canvas, diamond(cx, cy, 2 * reach * (1 - p)), paint);
                break;
            case "circle_out":
                canvas.drawCircle(cx, cy, reach * p, paint);
                break;
            case "circle_in":
                Path circle = new Path();
                circle.addCircle(cx, cy, reach * (1 - p), Path.Direction.CW);
                drawOutside(canvas, circle, paint);
                break;
            case "square_out":
                // The rectangle keeps the frame's 3:2 shape and grows from the centre until it is
                // the full frame at p = 1.
                canvas.drawRect(cx - cx * p, cy - cy * p, cx + cx * p, cy + cy * p, paint);
                break;
            case "square_in":
                Path square = new Path();
                square.addRect(cx - cx * (1 - p), cy - cy * (1 - p), cx + cx * (1 - p), cy + cy * (1 - p), Path.Direction.CW);
                drawOutside(canvas, square, paint);
                break;
            case "skew_right_open":
                // x runs from -480 to 720: at p = 0 the band lies wholly left of the frame, and at
                // p = 1 its slanted edge has passed the right side.
                canvas.drawPath(skew((WIDTH + HEIGHT) * p - HEIGHT, true), paint);
                break;
            case "skew_left_close":
                // The mirror of the case above: x runs from 720 down to -480, so the band comes in
                // from the right.
                canvas.drawPath(skew(WIDTH - (WIDTH + HEIGHT) * p, false), paint);
                break;
            case "circle_left_up":
                // The radius reaches the full diagonal, about 865, only at p = 1, so the far
                // corner is covered last.
                canvas.drawCircle(0, 0, 2 * reach * p, paint);
                break;
            case "circle_right_bottom":
                canvas.drawCircle(WIDTH, HEIGHT, 2 * reach * p, paint);
                break;
            case "pin_wheel":
                // The sector starts at twelve o'clock and sweeps clockwise; its radius of reach
                // covers the corners, so a full 360-degree sweep fills the frame.
                canvas.drawArc(new RectF(cx - reach, cy - reach, cx + reach, cy + reach), -90, 360 * p, true, paint);
                break;
            case "four_train":
                // four bands, running in from alternate sides
                for (int band = 0; band < 4; band++) {
                    // Each band is 120 pixels tall; even bands grow from the left edge and odd
                    // bands from the right.
                    float top = band * HEIGHT / 4f;
                    float length = WIDTH * p;
                    float left = band % 2 == 0 ? 0 : WIDTH - length;
                    canvas.drawRect(left, top, left + length, top + HEIGHT / 4f, paint);
                }
                break;
            case "vertical_ran":
                // Twelve full-height columns, each 60 pixels wide.
                drawShuffled(canvas, 12, 1, p, paint);
                break;
            case "rect_rand":
                // Six by four cells, each 120 by 120.
                drawShuffled(canvas, 6, 4, p, paint);
                break;
            default:
                // no mask: a plain cross-fade
                paint.setAlpha((int) (255 * p));
                canvas.drawRect(0, 0, WIDTH, HEIGHT, paint);
                break;
        }
        return overlay;
    }

    private static Path diamond(float cx, float cy, float half) {
        Path path = new Path();
        path.moveTo(cx, cy - half);
        path.lineTo(cx + half, cy);
        path.lineTo(cx, cy + half);
        path.lineTo(cx - half, cy);
        path.close();
        return path;
    }

    /** A slanting band covering the side it comes from, its edge at x along the bottom. */
    private static Path skew(float x, boolean fromLeft) {
        Path path = new Path();
        float far = fromLeft ? -2 * WIDTH : 3 * WIDTH;
        float top = fromLeft ? x + HEIGHT : x;
        float bottom = fromLeft ? x : x + HEIGHT;
        path.moveTo(far, 0);
        path.lineTo(top, 0);
        path.lineTo(bottom, HEIGHT);
        path.lineTo(far, HEIGHT);
        path.close();
        return path;
    }

    private static void drawOutside(Canvas canvas, Path shape, Paint paint) {
        Path outside = new Path();
        outside.addRect(0, 0, WIDTH, HEIGHT, Path.Direction.CW);
        // The frame rectangle minus the shape leaves only the area outside it opaque; a shape of
        // zero size leaves the whole frame.
        shape.setFillType(Path.FillType.WINDING);
        outside.op(shape, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, paint);
    }

    /** A grid of cells uncovered in a fixed shuffled order, the share p of them by now. */
    private static void drawShuffled(Canvas canvas, int columns, int rows, float p, Paint paint) {
        int cells = columns * rows;
        Integer[] order = new Integer[cells];
        for (int i = 0; i < cells; i++) {
            order[i] = i;
        }
        // Seeding with the cell count gives the same order on every call for a grid, so each step
        // keeps the cells of the step before and adds more.
        Collections.shuffle(java.util.Arrays.asList(order), new Random(cells));
        // For 24 cells at step 11, 24 × 11/21 ≈ 12.57, which rounds to 13 cells.
        int shown = Math.round(cells * p);
        float width = WIDTH / (float) columns;
        float height = HEIGHT / (float) rows;
        for (int i = 0; i < shown; i++) {
            // Cell indices run row by row: index 7 in a 6-column grid is column 1, row 1.
            int column = order[i] % columns;
            int row = order[i] / columns;
            canvas.drawRect(column * width, row * height, (column + 1) * width, (row + 1) * height, paint);
        }
    }
}
