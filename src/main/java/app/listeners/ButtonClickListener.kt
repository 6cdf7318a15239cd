/*
 * Handles button clicks for several screens, picking the branch from an integer type and casting
 * the untyped target to the class that branch expects. Any type other than 0 to 5 treats the
 * target as a BottomSheetFragment. A mismatched target throws ClassCastException when clicked.
 * Some branches pass data to the next screen through intent extras such as "from" and "forSlide",
 * and the font branch hands its result over through the static EditorActivity.pendingText.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.events.AnalyticsLogger
import app.trim.BottomSheetFragment
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity
import com.jalvomex.photoslideshow.moviemaker.activities.SelectedPhotoArrangeActivity

class ButtonClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as ChooseImagesActivity
                // More than two selected images are needed, so three is the least that moves on.
                // With two, the toast shows and nothing starts.
                if (activity.app.selectedImages.size > 2) {
                    AnalyticsLogger.logButtonEvent("ChooseImagesActivity", "Done + ${activity.app.selectedImages.size}", "ci")
                    val intent = Intent(activity, SelectedPhotoArrangeActivity::class.java)
                    intent.putExtra("from", activity.from)
                    activity.startActivity(intent)

                    // The chooser is finished after starting the arrange screen only when from is
                    // "final"; otherwise it stays under it on the back stack.
                    if (activity.from == "final") {
                        activity.finish()
                    }

                } else {
                    Toast.makeText(activity, "Select at least 3 image to create video", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val activity = target as CustomSlideActivity
                AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Gallery", "cs_gal")
                // Unlike the camera branch in ActivityClickListener, this sets slidesLoaded to
                // true.
                activity.slidesLoaded = true
                val divider = activity.binding.rvStickerRecycler
                val endIcon = activity.binding.endImage
                val startIcon = activity.binding.startImage
                val endIndicator = activity.binding.rvEndBackground
                val startIndicator = activity.binding.rvStartBackground
                // select picks the side. True highlights the end icon and sends forSlide "end";
                // false highlights the start icon and sends "start", so the highlight and the
                // extra always agree.
                if (activity.select) {
                    endIcon.setImageResource(R.drawable.end_selected)
                    startIcon.setImageResource(R.drawable.start_unselected)
                    endIndicator.visibility = View.VISIBLE
                    startIndicator.visibility = View.INVISIBLE
                }
                else {
                    endIcon.setImageResource(R.drawable.end_unselected)
                    startIcon.setImageResource(R.drawable.start_select)
                    startIndicator.visibility = View.VISIBLE
                    endIndicator.visibility = View.INVISIBLE
                }
                divider.visibility = View.INVISIBLE
                val intent = Intent(activity, ChooseImagesActivity::class.java)
                intent.putExtra("from", "slide")
                intent.putExtra("forSlide", if (!activity.select) "start" else "end")
                activity.startActivity(intent)
            }
            2 -> {
                val activity = target as FontActivity
                val s = activity.binding.etText.text
                // Text of only spaces counts as empty, as the saved text is trimmed.
                if (s.isNotBlank()) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etText.windowToken, 0)
                    // The edit reaches EditorActivity through the static pendingText rather than
                    // an activity result.
                    EditorActivity.pendingText = EditorActivity.TextEditor(
                        activity.intentId,
                        activity.binding.etText.text.toString().trim { it <= ' ' },
                        FontActivity.selectedFont,
                        FontActivity.textColor,
                        FontActivity.bgColor
                    )
                    activity.finish()
                } else {
                    Toast.makeText(activity, "enter some text", Toast.LENGTH_SHORT).show()
                    // On blank text the field also gets focus and an error message besides the
                    // toast, and the activity stays open.
                    activity.binding.etText.requestFocus()
                    activity.binding.etText.error = "enter some text"
                }
            }
            3 -> {
                val activity = target as MyVideoActivity
                // Back in MyVideoActivity and RecordAudioActivity goes through their own
                // onBackPressed, so any override there runs.
                activity.onBackPressed()
            }
            4 -> {
                val activity = target as RecordAudioActivity
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as SelectedPhotoArrangeActivity
                activity.finish()
            }
            else -> {
                val activity = target as BottomSheetFragment
                // Resets the fragment's state, clears its selection and empties its container
                // view. The fragment is not dismissed here.
                activity.apply {
                    resetState()
                    selectedItems.clear()
                    binding.container.removeAllViews()

                }
            }
        }
    }
}
