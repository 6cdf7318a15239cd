/*
 * Records a voice track from the microphone and hands it back to the screen that started this one.
 * onCreate binds the views and asks for the RECORD_AUDIO permission, and the click listeners are
 * attached only once that permission is held. prepareRecorder makes a fresh, empty output file and
 * configures a MediaRecorder, which onDestroy releases. When ConversionCallback receives status 2,
 * returnRecordedAudio stores the track in the shared MyApplication and AppState state and finishes
 * with RESULT_OK.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.r_2
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.model.MusicData
import java.io.File
import java.io.IOException
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import handlers.IndexedClickHandler
import databinding.ActivityRecordAudioBinding
import storage.FileManager
import audio.AudioPlayerHelper
import state.AppState

class RecordAudioActivity : AppCompatActivity() {
    /**
     * Inflated on first access. setContentView in onCreate triggers that, and ConversionCallback
     * later reads the same instance.
     */
    val binding by lazy { ActivityRecordAudioBinding.inflate(layoutInflater) }
    var tag: String = "RecordAudioActivity"

    var audioFile: File? = null
    var backButton: ImageView? = null
    @JvmField var playButton: ImageView? = null
    @JvmField var stopButton: ImageView? = null
    var progressDialog: ProgressDialog? = null
    @JvmField var recordButton: ImageView? = null
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var navigateButton: ImageView? = null
    @JvmField var animationView: LottieAnimationView? = null

    /**
     * Requires audioFile to be set by prepareRecorder; if it is null, the !! throws before any
     * state changes. The saved track is always named "audiom", and its track_data is the absolute
     * path of the recorded file.
     */
    fun returnRecordedAudio() {
        val musicData = MusicData()
        musicData.name = "audiom"
        musicData.track_data = audioFile!!.absolutePath
        MyApplication.instance.musicData = musicData
        val intent = Intent()
        // File is Serializable, so the whole File object travels in the "data" extra, not just its
        // path.
        intent.putExtra("data", audioFile)
        // The global musicData and the AppState flags are set before finish so
        // the next screen sees the voice track.
        setResult(RESULT_OK, intent)
        AppState.isVoiceRecording = false
        AppState.voiceAdded = true
        Toast.makeText(this@RecordAudioActivity, "Voice Added Successfully", Toast.LENGTH_SHORT).show()
        finish()
        Toast.makeText(
            this@RecordAudioActivity,
            "Wait audio conversion required...",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Declared as a nested class rather than an inner one, so it holds the activity explicitly and
     * reaches its binding and methods through that reference.
     */
    class ConversionCallback(private val activity: RecordAudioActivity) :
        AudioPlayerHelper.PlaybackListener {
        override fun onConversionStatus(status: Int) {
            // Status 2 hands the recording back to the caller; any other status restores the
            // record buttons and hides the play card.
            if (status == 2) {
                activity.returnRecordedAudio()
                return
            }
            activity.binding.buttonContainer.visibility = View.VISIBLE
            activity.binding.playCard.visibility = View.GONE
        }
    }

    fun prepareRecorder() {
        val file = FileManager.outputDirectory
        if (!file.exists()) {
            try {
                file.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        // java.io.File joins the leading slash under the parent, so the result is
        // outputDirectory/recorded_audio.mp3, not a file at the filesystem root.
        audioFile = File(file, "/recorded_audio.mp3")
        val tempFile = File(file, "temp.mp3")
        // Either branch leaves an empty file, so each preparation starts from scratch and drops
        // any earlier take. On an IOException the method returns before a new recorder is built.
        if (!audioFile!!.exists()) {
            try {
                audioFile!!.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        } else {
            try {
                audioFile!!.delete()
                audioFile!!.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }
        recorder = MediaRecorder()
        // The encoder is AAC in a THREE_GPP file, so the data is not
        // MP3 despite the file extension.
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        // MediaRecorder requires this order: the source comes before the output format, and the
        // format before the encoder and output file. Any other order throws IllegalStateException.
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder!!.setOutputFile(audioFile!!.absolutePath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recorder prepared but never stopped is released with the screen
        recorder?.release()
        // Clearing the field makes the null-safe call above skip the recorder if this path runs
        // again.
        recorder = null
    }

    /**
     * Back returns to the editing screen that waits on the result, and clears the recording flag
     * so editing resumes normally.
     */
    override fun onBackPressed() {
        AppState.isVoiceRecording = false
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The nullable cast lets a layout without animation_view skip the animation instead of
        // crashing.
        animationView = findViewById<View>(R.id.animation_view) as LottieAnimationView?
        if (animationView != null) {
            animationView!!.playAnimation()
        }
        backButton = findViewById<View>(R.id.ivBack) as ImageView?
        playButton = findViewById<View>(R.id.play) as ImageView
        stopButton = findViewById<View>(R.id.stop) as ImageView
        recordButton = findViewById<View>(R.id.record) as ImageView
        navigateButton = findViewById<View>(R.id.navigaete) as ImageView?
        stopButton?.isEnabled = false
        playButton?.isEnabled = false
        navigateButton?.isEnabled = false
        // The dialog is built non-cancelable here but is not shown in this method.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog?.setMessage("Converting mp3 Please wait...")
        // Listeners, and the recorder, are wired only once permission is
        // held, so without it the record button does nothing.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.RECORD_AUDIO"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    "android.permission.RECORD_AUDIO"
                ), 12
            )
        } else {
            setupClickListeners()
        }
        // The ivBack listener is set whatever the permission state, while binding.backBtn is wired
        // only in setupClickListeners.
        backButton?.setOnClickListener(ButtonClickListener(this, 4))
    }

    /**
     * Reached from onCreate when permission is already held, or from onRequestPermissionsResult
     * when it is granted. The !! calls depend on onCreate having assigned the views first.
     */
    private fun setupClickListeners() {
        recordButton!!.setOnClickListener(
            ActivityClickListener(
                this, 4
            )
        )
        stopButton!!.setOnClickListener(
            ActionClickListener(
                this, 5
            )
        )
        playButton!!.setOnClickListener(IndexedClickHandler(this, 8))
        navigateButton!!.setOnClickListener(
            r_2(
                this, 5
            )
        )
        binding.backBtn.setOnClickListener(
            IndexedClickHandler(
                this, 3
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 0 is handled, and in both cases it only logs. It changes no state.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Log.e(tag, "RESULT_OK: ")
            } else if (resultCode == RESULT_CANCELED) {
                Log.e(tag, "RESULT_CANCELED: ")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 12 matches the request made in onCreate.
        if (requestCode == 12) {
            // An empty grantResults, as happens when the request is interrupted, counts as a
            // denial. The listeners then stay unset and nothing on this screen asks again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupClickListeners()
                return
            }
            Toast.makeText(
                this@RecordAudioActivity,
                "Permission denied to Record Audio ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
