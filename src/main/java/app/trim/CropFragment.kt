/*
 * Shows a picture in a crop view, lets the user pick a crop shape or rotate the picture, and
 * writes the cropped result as a PNG into the crop folder before closing the host activity.
 * onCreateView loads AppState.cropImageSource through Glide into the crop view and sends every
 * button to onClick, which either changes the crop mode or, for the done button, starts the crop.
 * The crop view hands the cropped bitmap to saveListener, which writes the file and calls
 * finishWithResult, and reports the save through resultListener, which hides the progress bar.
 * AppState.cropImageIndex names the output file and must not change between the write and
 * finishWithResult, which rebuilds the same path.
 */
package app.trim

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.activities.CropActivity

import databinding.FragmentMainBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import state.AppState

import storage.FileManager

class CropFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentMainBinding
    /**
     * Set in onCreateView, so it is null until the view has been created.
     */
    var requestManager: RequestManager? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requestManager = Glide.with(this)
        binding = FragmentMainBinding.inflate(inflater)
        // The picture is loaded only when the crop view holds no bitmap yet.
        if (binding.cropImageView.imageBitmap == null) {
            // Disk caching is off, and the bitmap is scaled to fit inside 300 by 300 with its
            // aspect ratio kept; for example, a 1200 by 800 source arrives as 300 by 200. Cropping
            // and saving then work on this reduced bitmap, not on the full source.
            requestManager!!.asBitmap()
                .load(AppState.cropImageSource)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .override(300, 300)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        binding.cropImageView.setImageBitmap(resource)
                    }

                    // Nothing is done when the load is cleared, so the crop view keeps whatever
                    // bitmap it already shows.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }

        binding.buttonDone.setOnClickListener(this)
        binding.buttonFitImage.setOnClickListener(this)
        binding.button11.setOnClickListener(this)
        binding.button34.setOnClickListener(this)
        binding.button43.setOnClickListener(this)
        binding.button916.setOnClickListener(this)
        binding.button169.setOnClickListener(this)
        binding.buttonCustom.setOnClickListener(this)
        binding.buttonFree.setOnClickListener(this)
        binding.buttonCircle.setOnClickListener(this)
        binding.buttonShowCircleButCropAsSquare.setOnClickListener(this)
        binding.buttonRotateLeft.setOnClickListener(this)
        binding.buttonRotateRight.setOnClickListener(this)
        // Closing here skips saving, so finishWithResult does not run and AppState.imageUri is not
        // set.
        binding.ivClose.setOnClickListener {
            requireActivity().finish()
        }

        return binding.root
    }

    /**
     * Buttons are matched by identity against the binding's views. Any other view falls into the
     * empty else branch and is ignored.
     */
    override fun onClick(v: View?) {
        when {
            v === binding.buttonDone -> {
                binding.progressBar.visibility = View.VISIBLE
                // The progress bar stays visible until resultListener hides it. The crop view also
                // saves its own copy to a file named "cropped" in the activity's cache directory.
                // The file the editor uses is the one that saveListener writes.
                binding.cropImageView.startCrop(
                    Uri.fromFile(File(activity?.cacheDir, "cropped")),
                    saveListener,
                    resultListener
                )
            }
            v === binding.buttonFitImage -> {
                selectButton(binding.buttonFitImage)
                binding.cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
            }
            v === binding.button11 -> {
                selectButton(binding.button11)
                binding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE)
            }
            v === binding.button34 -> {
                selectButton(binding.button34)
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4)
            }
            v === binding.button43 -> {
                selectButton(binding.button43)
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3)
            }
            v === binding.button916 -> {
                selectButton(binding.button916)
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
            }
            v === binding.button169 -> {
                selectButton(binding.button169)
                binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9)
            }
            v === binding.buttonCustom -> {
                selectButton(binding.buttonCustom)
                // A 7:5 frame keeps width to height at 7 to 5, so a frame 700 pixels wide is 500
                // pixels tall.
                binding.cropImageView.setCustomRatio(7, 5)
            }
            v === binding.buttonFree -> {
                selectButton(binding.buttonFree)
                binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
            }
            v === binding.buttonCircle -> {
                selectButton(binding.buttonCircle)
                binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE)
            }
            v === binding.buttonShowCircleButCropAsSquare -> {
                selectButton(binding.buttonShowCircleButCropAsSquare)
                binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE)
            }
            // The rotate buttons do not call selectButton, so the highlighted crop-mode button
            // stays as it was.
            v === binding.buttonRotateLeft -> binding.cropImageView.rotateImage(
                CropImageView.RotateDegrees.ROTATE_M90D
            )
            v === binding.buttonRotateRight -> binding.cropImageView.rotateImage(
                CropImageView.RotateDegrees.ROTATE_90D
            )
            else -> {
            }
        }
    }

    /**
     * The crop view passes the cropped bitmap here once cropping finishes. This callback writes it
     * to the crop folder and closes the screen.
     */
    private val saveListener: CropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap) {
            try {
                val directory = FileManager.cropFolder.absolutePath
                val file = File(directory)
                // The crop folder and any missing parent folders are created on first use.
                if (!file.exists()) {
                    file.mkdirs()
                }

                // With AppState.cropImageIndex equal to 3, the file is crop_image3.png.
                // finishWithResult builds the same name, so the two must change together.
                val fileName = "crop_image" + AppState.cropImageIndex + ".png"
                val destination = File(file, fileName)
                // A file left by an earlier crop with the same index is deleted first, and the
                // result of the delete is only logged.
                if (destination.exists()) {
                    val delete = destination.delete()
                    try {
                        Log.d("TAG", "saveFaceInternalStorage: $delete")
                    } catch (e: Exception) {
                        Log.d("TAG", "saveFaceInternalStorage: " + e.message)
                    }
                }
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(destination)
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    cropped.compress(
                        Bitmap.CompressFormat.PNG, 100, out
                    )
                    out.close()

                    // Reached only after compress returns without throwing. If writing fails, the
                    // exception is printed, a message is shown and the screen stays open.
                    finishWithResult()

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, "Crop could not be saved", Toast.LENGTH_SHORT).show()
                } finally {
                    try {
                        out?.flush()
                        out!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        // A failed crop is not handled: the progress bar stays visible and the screen stays open.
        override fun onError() {

        }
    }

    /**
     * Hands the saved crop to the editor: AppState.imageUri is the picture it shows when it resumes.
     */
    fun finishWithResult() {
        // The fragment must be hosted by CropActivity. Any other host makes this cast throw.
        val activity: CropActivity = this.activity as CropActivity
        val path = FileManager.cropFolder.absolutePath

        val directory = File("$path")
        // The Uri is parsed from a plain absolute path, so it has no scheme.
        AppState.imageUri = Uri.parse(File(directory, "crop_image${AppState.cropImageIndex}.png").absolutePath)
        activity.finish()
    }

    /**
     * This callback receives the outcome of the crop view's own save to the cache file. Both
     * outcomes only hide the progress bar.
     */
    private val resultListener: SaveCallback = object : SaveCallback {
        override fun onError() {
            binding.progressBar.visibility = View.INVISIBLE

        }

        override fun onSuccess(outputUri: Uri) {
            binding.progressBar.visibility = View.INVISIBLE

        }
    }

    /**
     * All ten crop-mode buttons are reset to the plain background and primary text color before
     * the chosen one is highlighted, so exactly one of them appears selected. A new crop-mode
     * button must be added to this reset, or it stays highlighted after another button is chosen.
     */
    private fun selectButton(view: TextView) {
        binding.buttonFitImage.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.buttonFitImage.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.button11.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.button11.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.button34.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.button34.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.button43.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.button43.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.button916.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.button916.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.button169.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.button169.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonCustom.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.buttonCustom.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonFree.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.buttonFree.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonCircle.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.buttonCircle.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.buttonShowCircleButCropAsSquare.setBackgroundResource(R.drawable.ic_button_gradient)
        binding.buttonShowCircleButCropAsSquare.setTextColor(resources.getColor(R.color.colorPrimary))
        view.setBackgroundResource(R.drawable.ic_button_gradient_bg)
        view.setTextColor(Color.WHITE)
    }

    companion object

}
