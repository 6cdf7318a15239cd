/*
 * Waits 500 ms, then gives three of ChooseImagesActivity's lists their animator, layout manager
 * and adapter: the horizontal album strip, a three-column image grid and a horizontal strip of
 * selected images.
 */
package app.listeners

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity
import kotlinx.coroutines.delay

suspend fun ChooseImagesActivity.bindAdapters() {
    delay(500)
    // The first exception, such as a null view hit by !!, is swallowed and skips every list set up
    // after it.
    try {
        binding.rvAlbum!!.itemAnimator = DefaultItemAnimator()
        binding.rvAlbum!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAlbum!!.adapter = albumAdapterById

        binding.rvImageAlbum!!.itemAnimator = DefaultItemAnimator()
        binding.rvImageAlbum!!.layoutManager = GridLayoutManager(this, 3)
        binding.rvImageAlbum!!.adapter = imageByAlbumAdapter

        binding.rvSelected!!.itemAnimator = DefaultItemAnimator()
        binding.rvSelected!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelected!!.adapter = selectedImageAdapter
    } catch (_: Exception) {
    }
}
