package com.jalvomex.photoslideshow.moviemaker.model

import androidx.annotation.Keep

@Keep
data class FontModel(
    var font_name: String? = null

)
