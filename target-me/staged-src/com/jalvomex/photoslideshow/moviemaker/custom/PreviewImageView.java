package com.jalvomex.photoslideshow.moviemaker.custom;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewImageView extends androidx.appcompat.widget.AppCompatImageView {
    public static int aspectWidth = 360;
    public static int aspectHeight = 640;


    /**
     * Each new instance resets the shared static ratio to 480x720, which affects every instance.
     */
    public PreviewImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        aspectHeight = 720;
        aspectWidth = 480;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows from width. For example, width 1080 at 480x720 gives 1080*480/720 = 720.
        // If that does not fit, the width is cut down from the height instead.
        int scaledHeight = (int) ((float) (aspectWidth * width) / (float) aspectHeight);
        if (scaledHeight > height) {
            width = (int) ((float) (aspectHeight * height) / (float) aspectWidth);
        } else {
            height = scaledHeight;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
