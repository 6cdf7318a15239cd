package com.jalvomex.photoslideshow.moviemaker.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The sticker canvas over the end slide of the title-slide screen. */
public class EndStickerView extends StickerView {
    /**
     * Behaves exactly as StickerView; only the type differs.
     */
    public EndStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
