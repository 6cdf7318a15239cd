package com.jalvomex.photoslideshow.moviemaker.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A canvas of sticker views laid over a picture. The stickers it draws are shifted by the
 * offsets; the screens clear the selection and the shift before a picture is captured.
 */
public class StickerView extends FrameLayout {
    /** The stickers now placed; the editor empties it when it closes. */
    public static final ArrayList<View> activeStickers = new ArrayList<>();
    /**
     * In pixels. They move only how the children are drawn.
     */
    private int offsetX, offsetY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffsets(int x, int y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    public void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only direct children are deselected.
            getChildAt(i).setSelected(false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shift happens before the children draw. Touch handling still uses their unshifted
        // positions.
        canvas.translate(offsetX, offsetY);
        super.dispatchDraw(canvas);
    }
}
