package com.jalvomex.photoslideshow.moviemaker.model

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * The bitmap is held by reference; equality compares Bitmap references, not pixel contents.
 */
@Keep
data class StickerModel(
    var bitmap: Bitmap? = null
)
