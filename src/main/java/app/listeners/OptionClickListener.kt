/*
 * Dispatches a click to one of three screens, picking the behaviour by mode and casting target to
 * the type that behaviour needs, so a target of another type makes the cast throw. Mode 0 hides
 * the keyboard from a FontActivity's text field and opens a color picker with an alpha slider.
 * Mode 1 lets a languagesScreen move on only after a language has been picked. Any other mode
 * switches a BottomSheetFragment between gallery and in-app choices.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity
import com.jalvomex.photoslideshow.moviemaker.activities.languagesScreen
import app.trim.BottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.LanguageStore
import chooser.ChooserState

class OptionClickListener(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val activity = target as FontActivity
                (activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    activity.binding.etText
                        .windowToken, 0
                )
                val builder = ColorPickerDialog.newBuilder()
                // The dialog id is passed back with the picked color, so the receiver can match
                // the result to this dialog.
                builder.setDialogId(1)
                builder.setShowAlphaSlider(true)
                builder.create().show(activity.getSupportFragmentManager(), "color-picker-dialog")
            }
            1 -> {
                val screen = target as languagesScreen
                // A selectedPosition of -1 means no language has been picked yet.
                if (LanguageStore.selectedPosition == -1) {
                    Toast.makeText(
                        screen,
                        "Please Select Language", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // redirectToLanding runs in a new coroutine on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        screen.redirectToLanding()
                    }
                }
            }
            else -> {
                val bottomSheet = target as BottomSheetFragment
                // The flag is flipped before refreshChooser so the refresh sees the new source,
                // and the button then names the source a next click would switch to. A null
                // musicAdapter skips only the list refresh.
                if (ChooserState.isGallery) {
                    ChooserState.isGallery = false
                    bottomSheet.refreshChooser()
                    bottomSheet.binding.btnGallery.setText("CHOOSE FROM GALLERY")
                    val adapter = bottomSheet.musicAdapter ?: return
                    adapter.notifyDataSetChanged()
                } else {
                    ChooserState.isGallery = true
                    bottomSheet.refreshChooser()
                    bottomSheet.binding.btnGallery.setText("CHOOSE FROM APP")
                    val adapter2 = bottomSheet.musicAdapter ?: return
                    adapter2.notifyDataSetChanged()
                }
            }
        }
    }
}
