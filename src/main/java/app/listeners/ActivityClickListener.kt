/*
 * Routes a click to one of several activities, choosing the action by the integer type fixed at
 * construction. The target is cast to the activity class that type expects, so pairing a type with
 * a different activity throws ClassCastException at click time, not when the listener is built.
 * Each branch works only on its activity's own fields and methods, plus the static
 * EditorActivity.pendingText in the camera branch.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.events.AnalyticsLogger
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jalvomex.photoslideshow.moviemaker.activities.ChooseImagesActivity
import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity
import com.jalvomex.photoslideshow.moviemaker.activities.FontActivity
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity
import com.jalvomex.photoslideshow.moviemaker.activities.MyVideoActivity
import com.jalvomex.photoslideshow.moviemaker.activities.RecordAudioActivity
import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity
import com.jalvomex.photoslideshow.moviemaker.activities.TwoDEffectListActivity
import java.io.IOException

/**
 * Types 0 to 5 each name one activity; any other value, negative or above 5, falls to the
 * TwoDEffectListActivity branch.
 */
class ActivityClickListener(private val target: AppCompatActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as ChooseImagesActivity
                activity.dialog.dismiss()
            }
            1 -> {
                val activity = target as CustomSlideActivity
                AnalyticsLogger.logButtonEvent("CustomSlideActivity", "Button Camera", "cs_cam")
                // Clears the loaded flag and any pending text edit before the picker opens. The
                // picker opens only when checkPermissions returns true, but the flag and the text
                // are cleared either way.
                activity.slidesLoaded = false
                EditorActivity.pendingText = null
                if (activity.checkPermissions()) activity.openImagePicker()
            }
            2 -> {
                val activity = target as FontActivity
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard tied to etText's window before showing the picker, which has
                // an alpha slider and is shown through the support fragment manager under a fixed
                // tag.
                imm.hideSoftInputFromWindow(activity.binding.etText.windowToken, 0)
                val builder = ColorPickerDialog.newBuilder()
                builder.setDialogId(2)
                builder.setShowAlphaSlider(true)
                builder.create().show(activity.supportFragmentManager, "color-picker-dialog")
            }
            3 -> {
                val activity = target as MyVideoActivity
                val intent = Intent(activity, LandingActivity::class.java)
                activity.startActivity(intent)
                // Finishing after starting LandingActivity takes MyVideoActivity off the back
                // stack, so Back from the landing screen does not return here.
                activity.finish()
            }
            4 -> {
                val activity = target as RecordAudioActivity
                // prepareRecorder must run before prepare and start, which use the recorder it
                // leaves in the field. The record, stop and navigate buttons change only after
                // start succeeds.
                activity.playButton!!.isEnabled = false
                activity.prepareRecorder()
                try {
                    // A failure from prepare or start is shown, and the buttons stay out of the
                    // recording state, since nothing records.
                    activity.recorder!!.prepare()
                    activity.recorder!!.start()
                    activity.animationView!!.playAnimation()
                } catch (_: IllegalStateException) {
                    Toast.makeText(activity.applicationContext, "Recording failed", Toast.LENGTH_LONG).show()
                    return
                } catch (_: IOException) {
                    Toast.makeText(activity.applicationContext, "Recording failed", Toast.LENGTH_LONG).show()
                    return
                }
                activity.recordButton!!.isEnabled = false
                activity.stopButton!!.isEnabled = true
                activity.navigateButton!!.isEnabled = false
                Toast.makeText(activity.applicationContext, "Recording started", Toast.LENGTH_LONG).show()
            }
            5 -> {
                val activity = target as SplashActivity
                Log.e("TAG", "Admob interstitial Ad is loaded activity is not loaded")
                activity.showInterstitialAd()
            }
            else -> {
                val activity = target as TwoDEffectListActivity
                activity.onBackPressed()
            }
        }
    }
}
