// Stand-in for SimpleCropView's CropImageView (simplecropview is not served): shows a bitmap with a
// crop frame of the chosen ratio, which a drag moves; rotates the bitmap; crops and saves it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.OutputStream;

public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_16_9, RATIO_9_16, FREE, CIRCLE, CIRCLE_SQUARE, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);
        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap bitmap;
    private CropMode mode = CropMode.FREE;
    private int ratioX = 1, ratioY = 1;
    /** The frame in bitmap pixels. */
    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        resetFrame();
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** Crops the bitmap to the frame, hands it to cropCallback, then writes it to saveUri. */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        // Runs on the calling thread and cuts from the shown bitmap; the library crops in the
        // background and posts its callbacks to the main thread.
        if (bitmap == null) {
            cropCallback.onError();
            return;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(frame.left), Math.round(frame.top),
                Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
        if (mode == CropMode.CIRCLE) {
            Bitmap round = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, round.getWidth(), round.getHeight()), p);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, p);
            cropped = round;
        }
        cropCallback.onSuccess(cropped);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            saveCallback.onSuccess(saveUri);
        } catch (Exception e) {
            saveCallback.onError();
        }
    }

    // The largest frame of the mode's ratio, centred on the bitmap.
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight(), rx, ry;
        switch (mode) {
            case SQUARE: case CIRCLE: case CIRCLE_SQUARE: rx = 1; ry = 1; break;
            case RATIO_3_4: rx = 3; ry = 4; break;
            case RATIO_4_3: rx = 4; ry = 3; break;
            case RATIO_16_9: rx = 16; ry = 9; break;
            case RATIO_9_16: rx = 9; ry = 16; break;
            case CUSTOM: rx = ratioX; ry = ratioY; break;
            default: rx = w; ry = h;
        }
        float fw = Math.min(w, h * rx / ry), fh = fw * ry / rx;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(frame);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE) {
            outside.addOval(shown, Path.Direction.CCW);
        } else {
            outside.addRect(shown, Path.Direction.CCW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(shown, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        float x = (event.getX() - getPaddingLeft() - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
        float y = (event.getY() - getPaddingTop() - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];
        // Only free mode's bottom-right corner resizes here, whereas the library lets any corner
        // resize the frame in every mode, keeping fixed ratios.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // In free mode a touch near the bottom-right corner resizes the frame; else a drag moves it.
            resizing = mode == CropMode.FREE && Math.hypot(x - frame.right, y - frame.bottom) * values[Matrix.MSCALE_X] < 48;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (resizing) {
                frame.right = Math.max(frame.left + 1, Math.min(frame.right + dx, bitmap.getWidth()));
                frame.bottom = Math.max(frame.top + 1, Math.min(frame.bottom + dy, bitmap.getHeight()));
            } else {
                frame.offset(Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right)),
                        Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom)));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
