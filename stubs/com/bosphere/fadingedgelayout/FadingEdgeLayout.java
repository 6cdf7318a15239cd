// Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (not served): a frame whose content
// fades out to transparent over the given size at each edge.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private int top, left, bottom, right;

    /**
     * Ignores the XML attributes, so no edge fades until setFadeSizes is called. The library reads
     * its edge and size attributes from XML.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Here any non-zero size fades its edge. The library also needs that edge switched on through
     * setFadeEdges.
     */
    public void setFadeSizes(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (top + left + bottom + right == 0 || w == 0 || h == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        int t = Math.min(top, h), b = Math.min(bottom, h), l = Math.min(left, w), r = Math.min(right, w);
        fade(canvas, 0, 0, 0, t, 0, 0, w, t);
        fade(canvas, 0, h, 0, h - b, 0, h - b, w, h);
        fade(canvas, 0, 0, l, 0, 0, 0, l, h);
        fade(canvas, w, 0, w - r, 0, w - r, 0, w, h);
        canvas.restoreToCount(layer);
    }

    // Over the strip (sl, st)-(sr, sb), keeps the content from none at (x0, y0) to all at (x1, y1).
    private void fade(Canvas canvas, int x0, int y0, int x1, int y1, int sl, int st, int sr, int sb) {
        if (sr <= sl || sb <= st) {
            return;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(sl, st, sr, sb, paint);
    }
}
