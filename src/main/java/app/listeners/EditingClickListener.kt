/*
 * Handles a click on the video editing screen in one of two ways chosen by the constructor's mode.
 * A mode of 0 slides in the speed panel unless a video is being created. Any other value rebuilds
 * AppState.slideImages from the application's selected images and slides in the 2D effect panel.
 * Both paths reload the same pair of animations into the activity's fields, play one on the panel
 * being hidden and the other on the panel being shown, and change only visibility of views in the
 * activity's binding. The rebuilt list is shared state that the 2D effect adapter shows, so the
 * adapter is notified only once the list is complete.
 */
package app.listeners

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.events.AnalyticsLogger
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.activities.TwoDEffectCallback
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity
import com.jalvomex.photoslideshow.moviemaker.model.ImageData
import state.AppState

class EditingClickListener(
    private val activity: VideoEditingActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // A visible progress view stands for video creation in progress, so the panel
                // stays closed and only a toast is shown.
                if (activity.binding.progressView.visibility == View.VISIBLE) {
                    Toast.makeText(
                        activity,
                        "Please Wait a while Video is Creating",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    AnalyticsLogger.logButtonEvent("VideoEditingActivity", "Button Speed", "ve_sp")
                    // fadeInAnimation holds bottom_down and goes on the view being hidden, while
                    // fadeOutAnimation holds bottom_up and goes on the panel being shown; both are
                    // reloaded on every click.
                    activity.fadeInAnimation =
                        AnimationUtils.loadAnimation(
                            activity.applicationContext,
                            R.anim.bottom_down
                        )
                    activity.fadeOutAnimation =
                        AnimationUtils.loadAnimation(
                            activity.applicationContext,
                            R.anim.bottom_up
                        )
                    // The bottom menu is hidden and animated only if it is currently visible, so a
                    // repeat click does not replay its hide animation.
                    if (activity.binding.bottomMenu.visibility == View.VISIBLE) {
                        activity.binding.bottomMenu.visibility = View.INVISIBLE
                        activity.binding.bottomMenu.setAnimation(activity.fadeInAnimation)
                    }
                    activity.binding.speedLayout.visibility = View.VISIBLE
                    // The overlay appears together with the speed layout but gets no animation of
                    // its own.
                    activity.binding.speedOverlay.visibility = View.VISIBLE
                    activity.binding.speedLayout.setAnimation(activity.fadeOutAnimation)
                }
            }
            else -> {
                var imageIndex = 0
                // The shared list is rebuilt from scratch on each click, so slots added with
                // add(slot, ...) line up with slot from 0 upward.
                AppState.slideImages.clear()
                // Two slots per selected image. For example, 3 images give count 6: slots 0, 2 and
                // 4 take images 0, 1 and 2, and slots 1, 3 and 5 take the transitions after them,
                // so the list ends on a transition slot. With no images, count is 0 and the loop
                // exits at once with an empty list.
                val count = activity.application
                    .selectedImages.size * 2
                var transitionIndex = 0
                var slot = 0
                // Even slots hold the images, odd slots the transition that follows each image
                while (true) {
                    // Exit branch, reached once every slot is filled: the adapter is notified,
                    // given a new TwoDEffectCallback, and the tools layout gives way to the effect
                    // panel in the same way as mode 0.
                    if (slot >= count) {
                        activity.twoDEffectAdapter.notifyDataSetChanged()
                        activity.twoDEffectAdapter.listener =
                            TwoDEffectCallback(activity)
                        activity.fadeInAnimation =
                            AnimationUtils.loadAnimation(
                                activity.applicationContext,
                                R.anim.bottom_down
                            )
                        activity.fadeOutAnimation =
                            AnimationUtils.loadAnimation(
                                activity.applicationContext,
                                R.anim.bottom_up
                            )
                        if (activity.binding.toolsLayout.visibility == View.VISIBLE) {
                            activity.binding.toolsLayout.visibility = View.INVISIBLE
                            activity.binding.toolsLayout.setAnimation(activity.fadeInAnimation)
                        }
                        activity.binding.twoDEffectLayout.visibility = View.VISIBLE
                        activity.binding.twoDEffectLayout.setAnimation(activity.fadeOutAnimation)
                        break
                    }
                    System.gc()
                    if (slot % 2 != 0) {
                        val imageData = ImageData()
                        // Odd slots read selectedImages by transitionIndex, which advances once
                        // per transition slot, whether or not a direction is set.
                        if (activity.application.selectedImages[transitionIndex]
                                .direction != ""
                        ) {
                            // direction_position indexes the activity's transitionIconIds. The
                            // cast needs that icon to be a BitmapDrawable, whose bitmap is scaled
                            // to 150 by 150 without filtering.
                            val drawable = ResourcesCompat.getDrawable(
                                activity.resources,
                                activity.transitionIconIds[activity.application
                                    .selectedImages[transitionIndex].direction_position],
                                null
                            )
                            val bitmap = Bitmap.createScaledBitmap(
                                (drawable as BitmapDrawable).bitmap, 150, 150, false
                            )
                            imageData.drawable = BitmapDrawable(
                                activity.resources,
                                bitmap
                            )
                            AppState.slideImages
                                .add(slot, imageData)
                            transitionIndex++
                        } else {
                            // An image with no direction gets the unscaled plus icon in its
                            // transition slot instead of a transition icon.
                            imageData.drawable = ResourcesCompat.getDrawable(
                                activity.resources,
                                R.drawable.ic_plus,
                                null
                            )
                            AppState.slideImages
                                .add(slot, imageData)
                            transitionIndex++
                        }
                    } else {
                        // Even slots carry only the image path. imageIndex and transitionIndex
                        // each end equal to the image count.
                        val imageData2 = ImageData()
                        imageData2.image_path = activity.application
                            .selectedImages[imageIndex].image_path
                        AppState.slideImages
                            .add(slot, imageData2)
                        imageIndex++
                    }
                    slot++
                }
            }
        }
    }
}
