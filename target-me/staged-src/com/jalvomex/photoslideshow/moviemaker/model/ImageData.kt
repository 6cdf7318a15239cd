package com.jalvomex.photoslideshow.moviemaker.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Every property is var and part of equals, so changing one after adding to a hash set breaks
 * lookup.
 */
@Keep
data class ImageData(
    var folderNme: String?,
    var image_path: String,
    var imageCount: Int,
    var drawable: Drawable?,
    var direction: String,
    var direction_position: Int,
    var more_direction: String,
    var more_direction_postion: Int
) {
    /**
     * No-arg form: empty strings, zero count, no drawable, and -1 positions meaning no direction
     * has been chosen yet.
     */
    constructor() : this("", "", 0, null, "", -1, "", -1)
}
