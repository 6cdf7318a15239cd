/*
 * Turns each selected image into a run of JPEG animation frames on disk and records their paths in
 * the application's videoImages list for later video assembly. run shows the progress view on the
 * main thread and does the decoding, merging, tiling and frame writing on the IO dispatcher. The
 * IO block returns a status string, and run then hides the progress view on the main thread and
 * shows a success or failure toast. The activity's isThemeUnchanged check is polled on every
 * frame, so changing the theme ends the work early.
 */
package app.listeners

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import app.events.BitmapUtils
import com.bumptech.glide.Glide
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.FileManager
import transition.AnimationConstants
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Reads the selected images and theme from the activity's application, and appends frame paths to
 * that application's videoImages list.
 */
class TwoDBackgroundTask(private val activity: VideoEditingActivity) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            activity.binding.progressView.visibility = View.VISIBLE
        }
        val result = withContext(Dispatchers.IO) {

            try {
                // k indexes both the source image and its folder, so each image's frames are
                // written to their own directory.
                for (k in activity.application.selectedImages.indices) {
                    val folder: File = FileManager.getImageFolder(
                        activity.application.selectedTheme2d.toString(), k
                    )
                    var image: Bitmap? = null
                    var backimage: Bitmap? = null
                    try {
                        image = BitmapUtils.decodeBitmap(activity.application.selectedImages[k].image_path)
                        backimage =
                            BitmapUtils.createBackground(image)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                    // The decoded image is merged with the background made from it, and this
                    // merged bitmap is the source for every frame of this image.
                    var bitmap =
                        BitmapUtils.mergeBitmaps(image!!, backimage!!)!!

                    // Only the merged bitmap is used from here on, so both inputs are recycled.
                    backimage.recycle()
                    image.recycle()
                    System.gc()
                    val transition =
                        activity.application.selectedTheme2d.getTheme2d()[k % activity.application.selectedTheme2d.getTheme2d().size]
                    // Tiles are split once per image, before the frame loop calls applyTransition
                    // on the same bitmap with each frame index.
                    transition.splitTiles(bitmap)
                    var i = 0f
                    // i is a Float advanced by whole steps, so i.toInt() gives frame indexes 0 up
                    // to frameCount - 1.
                    while (i < AnimationConstants.frameCount && activity.isThemeUnchanged()) {
                        val rotated = transition.applyTransition(
                            bitmap,
                            i.toInt(),
                            activity.application.selectedImages[k].direction
                        )
                        val img: File =
                            File(folder, String.format("img%02d.jpg", i.toInt()))
                        try {
                            // A frame left in the same folder by an earlier run is replaced.
                            if (img.exists()) {
                                img.delete()
                            }
                            FileOutputStream(img).use { out ->
                                rotated!!.compress(Bitmap.CompressFormat.JPEG, 90, out)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw e
                        }

                        // Reached only when the file was written; a failed write ends the run as
                        // "crashed".
                        activity.application.videoImages.add(img.absolutePath)

                        // repeat the last frame so it stays on screen a little longer
                        if (i == AnimationConstants.frameCount - 1) {
                            var x = 0
                            // Adds up to 8 extra copies, so the last frame appears 9 times in
                            // videoImages unless the theme changes partway through.
                            while (x < 8 && activity.isThemeUnchanged()) {
                                activity.application.videoImages.add(img.absolutePath)
                                x++
                            }
                        }
                        i++
                    }
                }
                // Runs only after every image has produced its frames; any exception in the loop
                // skips it and yields "crashed" instead, and a run stopped by a theme change
                // yields "stopped".
                Glide.get(activity).clearDiskCache()
                if (activity.isThemeUnchanged()) "compeleted" else "stopped"
            }catch (e:Exception){
                Log.d("TAG", "create2dImages: ${e.message}")
                e.printStackTrace()
                "crashed"
            }
    }
        // Only "compeleted" sets videoCreated; both "stopped" and "crashed" show the failure
        // toast.
        if(result=="compeleted"){
            withContext(Dispatchers.Main) {
                activity.videoCreated = true
                activity.binding.progressView.visibility = View.INVISIBLE
                Toast.makeText(
                    activity,
                    "Video  Created Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }else {
            withContext(Dispatchers.Main) {
                activity.binding.progressView.visibility = View.INVISIBLE
                Toast.makeText(
                    activity,
                    "Video  Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
