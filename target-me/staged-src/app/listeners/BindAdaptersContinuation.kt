package app.listeners

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity
import kotlinx.coroutines.delay

suspend fun ChooseImagesActivity.bindAdapters() {
    // Waits half a second before binding, which delays the first draw of all three lists.
    delay(500)
    try {
        // Any exception, including a null binding view hit by !!, is swallowed, so a failure
        // leaves the lists unbound and shows nothing.
        binding.recyclerView!!.itemAnimator = DefaultItemAnimator()
        binding.recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView!!.adapter = albumAdapterById

        binding.imagesListRv!!.itemAnimator = DefaultItemAnimator()
        // Three columns in the image grid; the album and selected strips scroll horizontally.
        binding.imagesListRv!!.layoutManager = GridLayoutManager(this, 3)
        binding.imagesListRv!!.adapter = imageByAlbumAdapter

        binding.selectImgRv!!.itemAnimator = DefaultItemAnimator()
        binding.selectImgRv!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.selectImgRv!!.adapter = selectedImageAdapter
    } catch (_: Exception) {
    }
}
