/*
 * Builds the slideshow's frame sequence. run first shows a progress view on the main thread, then
 * moves to the IO dispatcher to prepare each image by merging it with a generated background. Each
 * consecutive pair is blended through a theme overlay over AnimationConstants.frameCount steps,
 * and every frame is written as a JPEG whose path is appended to videoImages. Every loop checks
 * activity.isThemeUnchanged(), so a theme switch ends output early. The status string returned
 * from the IO block decides, back on Main, whether videoCreated is set and which toast is shown.
 */
package app.listeners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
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
import transition.initialize
import java.io.File
import java.io.FileOutputStream

/**
 * Renders transition frames between each pair of consecutive images in activity.application.selectedImages
 * to JPEG files, recording their paths in the application's frame path list.
 */
class MoreDBackgroundTask(
    private val activity: VideoEditingActivity
) {

    /**
     * Must be called from a coroutine; it switches dispatchers itself so view and toast calls stay
     * on Main.
     */
    suspend fun run() {

        withContext(Dispatchers.Main) {

            activity.binding.progressView.visibility = View.VISIBLE

        }


        val result = withContext(Dispatchers.IO) {
            try {

                val totalImages = activity.application.selectedImages.size
                var bmp1: Bitmap? = null
                var i = 0
                // Runs size-1 times: with 3 images it renders pairs (0,1) and (1,2). With 0 or 1
                // image nothing is written, yet the result is still "compeleted" if the theme is
                // unchanged.
                while (i < activity.application.selectedImages.size - 1) {
                    val index = i
                    var outputFile: File? = null
                    val fileFolder: File =
                        FileManager.getImageFolder(activity.application.selectedThemeOther.toString(), index)

                    // Only the first pair decodes its starting image. Later pairs reuse bmp2 from
                    // the previous pair, assigned at the end of the loop, and decode again only if
                    // that bitmap is null or recycled.
                    if (i == 0) {
                        val source = BitmapUtils.decodeBitmap(activity.application.selectedImages[index].image_path)
                        val mask = BitmapUtils.createBackground(source)
                        bmp1 = BitmapUtils.mergeBitmaps(source, mask)
                        mask.recycle()
                        source.recycle()
                        System.gc()
                    } else {
                        if (bmp1 == null || bmp1.isRecycled) {
                            val source = BitmapUtils.decodeBitmap(activity.application.selectedImages[index].image_path)
                            val mask = BitmapUtils.createBackground(source)
                            bmp1 = BitmapUtils.mergeBitmaps(source, mask)
                            mask.recycle()
                            source.recycle()
                        }
                    }
                    val nextSource = BitmapUtils.decodeBitmap(activity.application.selectedImages[index + 1].image_path)
                    val bmp2 = BitmapUtils.mergeBitmaps(nextSource, BitmapUtils.createBackground(nextSource))
                    System.gc()

                    initialize()
                    // Overlays are picked round-robin: with 5 theme entries, index 7 uses entry 2.
                    val theme = activity.application.selectedThemeOther.getTheme()
                        .get(index % activity.application.selectedThemeOther.getTheme().size)

                    var j = 0
                    while (j < AnimationConstants.frameCount && activity.isThemeUnchanged()) {
                        val fade = j
                        val bmp = Bitmap.createBitmap(BitmapUtils.WIDTH, BitmapUtils.HEIGHT, Bitmap.Config.ARGB_8888)
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        // DST_OUT makes the overlay's alpha erase the current image in bmp, so
                        // opaque overlay pixels cut holes in it.
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                        val c = Canvas(bmp)
                        c.drawBitmap(bmp1!!, 0f, 0f, null)
                        val fadeBmp = theme.getOverlay(
                            fade,
                            activity.application.selectedImages.get(index).more_direction
                        )
                        c.drawBitmap(fadeBmp, 0f, 0f, paint)
                        val bmp4 = Bitmap.createBitmap(BitmapUtils.WIDTH, BitmapUtils.HEIGHT, Bitmap.Config.ARGB_8888)
                        val c2 = Canvas(bmp4)

                        // The next image is drawn first and the cut-out current image on top, so
                        // the next image shows through the erased areas.
                        c2.drawBitmap(bmp2, 0f, 0f, null)
                        c2.drawBitmap(bmp, 0f, 0f, Paint())
                        if (activity.isThemeUnchanged()) {
                            // Names come from the frame number, e.g. j=3 gives img03.jpg. The same
                            // names recur in a folder on each run, which is why an existing file
                            // is deleted first.
                            val filename = String.format("img%02d.jpg", j)
                            outputFile = File(fileFolder, filename)
                            if (outputFile.exists()) {
                                outputFile.delete()
                            }
                            FileOutputStream(outputFile).use { out ->
                                bmp4.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            }
                            // Rechecked after compressing, so a theme change during the write
                            // keeps this path out of videoImages.
                            if (!activity.isThemeUnchanged()) {
                                break
                            }
                            activity.application.videoImages.add(outputFile.absolutePath)
                            // The last frame of a transition is repeated 8 more times
                            if (j.toFloat() == AnimationConstants.frameCount - 1) {
                                for (u in 0 until 8) {
                                    if (!activity.isThemeUnchanged()) {
                                        break
                                    }
                                    activity.application.videoImages.add(outputFile.absolutePath)
                                }
                            }
                        }
                        j++
                    }
                    // The next image becomes the starting image of the following pair.
                    bmp1 = bmp2
                    i++
                }
                // Clears Glide's disk cache after every pair, whether the run finished or stopped.
                Glide.get(activity).clearDiskCache()
                return@withContext if (activity.isThemeUnchanged()) "compeleted" else "stopped"
            } catch (e: Exception) {
                Log.d("TAG", "create2dImages: ${e.message}")
                e.printStackTrace()
                return@withContext "crashed"
            }

        }



        // Only this exact string counts as success; "stopped" and "crashed" both lead to the
        // failure toast.
        if (result == "compeleted") {
            withContext(Dispatchers.Main) {
                activity.videoCreated = true
                activity.binding.progressView.visibility = View.INVISIBLE
                Toast.makeText(activity, "Video  Created Successfully ", Toast.LENGTH_SHORT).show()
            }
        } else {
            withContext(Dispatchers.Main) {

                activity.binding.progressView.visibility = View.INVISIBLE
                Toast.makeText(activity, "Video  Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
