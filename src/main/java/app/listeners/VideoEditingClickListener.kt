/*
 * Handles two clicks in VideoEditingActivity. Type 0 reopens ChooseImagesActivity with from set to
 * "final", and any other type builds and shows the list of images and effect icons. That second
 * path fills the shared AppState.moreEffectImages from the application's selectedImages. It then
 * refreshes the activity's adapter and shows its list with an animation.
 */
package app.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity
import com.jalvomex.photoslideshow.moviemaker.activities.MoreEffectCallback
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity
import com.jalvomex.photoslideshow.moviemaker.model.ImageData
import state.AppState

class VideoEditingClickListener(private val activity: VideoEditingActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.binding.apply {
                 if (progressView!!.visibility == View.VISIBLE) {
                        Toast.makeText(activity, "Please Wait a while Video is Creating", Toast.LENGTH_SHORT).show()
                    } else {
                        // Playback is paused first unless it is already paused. openedFromFinal
                        // and the "final" extra mark the chooser as opened from here, and
                        // ButtonClickListener's done branch finishes the chooser when from is
                        // "final".
                        if (!activity.playbackRunnable.owner.isPaused) activity.playbackRunnable.pausePlayback()
                        AppState.openedFromFinal = true
                        val intent = Intent(activity, ChooseImagesActivity::class.java)
                        intent.putExtra("from", "final")
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // The list is cleared first because each add below inserts at index i, which only
                // works while the list size equals i.
                AppState.moreEffectImages.clear()
                // Even slots hold the selected images, odd slots the effect thumbnail of the preceding image
                val limit = activity.application.selectedImages.size * 2
                var effectIndex = 0
                var imageIndex = 0
                for (i in 0 until limit) {
                    System.gc()
                    val imageData: ImageData
                    // effectIndex counts odd slots and imageIndex counts even
                    // slots; each only ever reaches selectedImages.size.
                    if (i % 2 != 0) {
                        imageData = ImageData()
                        if (activity.application.selectedImages[effectIndex].more_direction == "") {
                            imageData.drawable = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_plus, null)
                            effectIndex++
                        } else {
                            // The icon resource is chosen by using more_direction_postion as an
                            // index into effectIconIds. It must be bitmap-backed, since the cast
                            // to BitmapDrawable throws otherwise, and it is scaled to 150 by 150
                            // pixels without filtering.
                            val drawable = ResourcesCompat.getDrawable(activity.resources, activity.effectIconIds[activity.application.selectedImages[effectIndex].more_direction_postion], null)
                            val bitmap = Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, 150, 150, false)
                            imageData.drawable = BitmapDrawable(activity.resources, bitmap)
                            // This branch adds its own item and skips the shared add at the end,
                            // so each slot still gets exactly one entry.
                            AppState.moreEffectImages.add(i, imageData)
                            effectIndex++
                            continue
                        }
                    } else {
                        imageData = ImageData()
                        imageData.image_path = activity.application.selectedImages[imageIndex].image_path
                        imageIndex++
                    }
                    AppState.moreEffectImages.add(i, imageData)
                }
                // notifyDataSetChanged runs after the list is rebuilt, and the click callback is
                // reassigned on each click.
                activity.moreDEffectAdapter.notifyDataSetChanged()
                activity.moreDEffectAdapter.onItemClickListener = MoreEffectCallback(activity)
                activity.fadeInAnimation = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.bottom_down)
                activity.fadeOutAnimation = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.bottom_up)
                activity.apply {
                    binding.apply {
                        // effectBar is hidden with the bottom_down animation only if it was
                        // showing; recyclerViewMore is then shown with bottom_up.
                        if (effectBar!!.visibility == View.VISIBLE) {
                            effectBar!!.visibility = View.INVISIBLE
                            effectBar!!.animation = fadeInAnimation
                        }
                        recyclerViewMore!!.visibility = View.VISIBLE
                        recyclerViewMore!!.animation = fadeOutAnimation
                    }
                }
            }
        }
    }
}
