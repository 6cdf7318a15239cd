/*
 * Sizes a card to the largest box with the aspectRatioWidth to aspectRatioHeight ratio that fits
 * the measured space. The constructor fixes that ratio at 720 by 480 whatever the attributes say.
 * The getter and setter pairs let callers change it, and a change takes effect on the next measure
 * pass.
 */
package com.jalvomex.photoslideshow.moviemaker.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StyleableAttrs;

public final class ScaleCardLayout extends CardView {
    public int aspectRatioWidth = 640;
    public int aspectRatioHeight = 640;

    public ScaleCardLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The styled array is recycled without being read, so XML attributes do not change the
        // ratio.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.ScaleCardLayout);
        aspectRatioWidth = 720;
        aspectRatioHeight = 480;
        array.recycle();
    }

    public final int getMAspectRatioWidth() {
        return aspectRatioWidth;
    }

    public final void setMAspectRatioWidth(int width) {
        aspectRatioWidth = width;
    }

    public final int getMAspectRatioHeight() {
        return aspectRatioHeight;
    }

    public final void setMAspectRatioHeight(int height) {
        aspectRatioHeight = height;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For equal sides a square measure from the width spec runs first; the general computation
        // below then runs as well, and its result is the final measurement.
        if (aspectRatioHeight == aspectRatioWidth) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For 720 by 480 and width 360, scaledHeight = 480*360/720 = 240. An available height of
        // 200 is too small, so width becomes 720*200/480 = 300 and height stays 200.
        int scaledHeight = (int) ((float) (aspectRatioHeight * width) / (float) aspectRatioWidth);
        if (scaledHeight > height) {
            width = (int) ((float) (aspectRatioWidth * height) / (float) aspectRatioHeight);
        } else {
            height = scaledHeight;
        }

        // EXACTLY keeps the card at the computed box whatever its children measure, as in
        // PreviewImageView.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
