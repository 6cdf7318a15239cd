/*
 * Plays the finished video whose path arrives in the "finalVideo" extra, and offers share plus
 * either save or delete, depending on the "type" extra. onCreate reads both extras, shows Save or
 * Delete, wires the buttons to onClick and starts playback. Deleting a non-"create" video takes
 * one of two routes: above Android Q a system MediaStore delete request, whose answer returns
 * through onActivityResult under request code 1001, and otherwise an in-app confirmation dialog.
 * On confirmation both routes open MyVideoActivity and finish. The dialog field is shared with
 * onStop, which dismisses it.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import app.events.AnalyticsLogger
import app.listeners.ActionClickListener
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.universal.UniversalMediaController
import com.jalvomex.photoslideshow.moviemaker.universal.UniversalVideoView
import rc.ActivitySaveVideoBinding
import java.io.File
import java.util.ArrayList

/**
 * The VideoViewCallback methods are all implemented with empty bodies, so playback events only
 * reach the player's own controller.
 */
class PlaySaveVideoActivity : AppCompatActivity(), UniversalVideoView.VideoViewCallback, View.OnClickListener {
    private var videoView: UniversalVideoView? = null
    private var mediaController: UniversalMediaController? = null
    private var ivDelete:ImageView? = null
    private var ivSave:ImageView? = null
    private var ivShareImage: ImageView? = null
    private var ivBack: ImageView? = null
    private var isReady = false
    /** Set once Save has copied the video to the gallery (ActionClickListener 4). */
    @JvmField var isSaved = false
    /**
     * Filesystem path from the "finalVideo" extra; it drives playback, FileProvider sharing,
     * direct file deletion and the MediaStore id lookup.
     */
    @JvmField var videoPath: String = ""
    /**
     * Only created on the pre-R delete route; kept in a field so onStop can dismiss it.
     */
    private var dialog: Dialog? = null
    private var _binding: ActivitySaveVideoBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * "create" shows Save and hides Delete; any other value, null included, shows Delete and hides
     * Save.
     */
    private var type: String? = ""


    /**
     * Views are matched by identity against the stored references, so only back, delete and share,
     * which use this activity as listener, arrive here.
     */
    override fun onClick(v: View) {
        if (v === ivBack) {
            onBackPressed()
        } else if (v === ivDelete) {
            // Playback is paused so the video does not keep running behind the confirmation.
            videoView!!.pause()
            if (type == "create") {
                val builder = AlertDialog.Builder(this, R.style.MyAlertDialog)
                builder.setMessage("Are you sure want to delete video ?")
                    .setPositiveButton(
                        resources.getString(R.string.yes)
                    ) { dialog, which -> File(videoPath).delete() }
                    .setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                // API 30 and up: the app asks the system to delete through MediaStore, and the
                // user confirms in a system prompt.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Look up the MediaStore id of the video file; stays 0 when nothing matches
                    var videoId = 0L
                    val projection =
                        arrayOf(MediaStore.Files.FileColumns._ID)
                    // Matches rows in the external files table whose DATA column equals videoPath,
                    // bound as a selection argument.
                    val cursor = contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        projection,
                        MediaStore.Files.FileColumns.DATA + "=?",
                        arrayOf(videoPath),
                        null
                    )
                    if (cursor != null) {
                        // If several rows match, the id of the last one wins.
                        while (cursor.moveToNext()) {
                            videoId =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID)).toLong()
                        }
                        cursor.close()
                    }
                    val uriList: ArrayList<Uri> = ArrayList()
                    // Builds the video content URI from the id, e.g. id 42 gives the external
                    // video URI ending in /42.
                    uriList.add(
                        ContentUris.withAppendedId(
                            MediaStore.Video.Media.getContentUri("external"),
                            videoId
                        )
                    )
                    // createDeleteRequest returns a PendingIntent; its IntentSender opens the
                    // system confirmation.
                    val intentSender = MediaStore.createDeleteRequest(
                        contentResolver,
                        uriList
                    ).intentSender
                    try {
                        // Request code 1001 is the one onActivityResult checks.
                        startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                } else {
                    // Below API 30 the file is deleted directly after a custom confirmation
                    // dialog.
                    dialog = Dialog(this)
                    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog!!.setCancelable(true)
                    dialog!!.setContentView(R.layout.dialog_confirmation)
                    val noTv =
                        dialog!!.findViewById<TextView>(R.id.noTv)
                    val yesTv =
                        dialog!!.findViewById<TextView>(R.id.yesTv)
                    val confirmationTv =
                        dialog!!.findViewById<TextView>(R.id.confirmationTv)

                    confirmationTv.text = "Do you want to delete this video?"
                    noTv.setOnClickListener {
                        dialog!!.dismiss()
                    }
                    // Yes removes the file, returns to MyVideoActivity and finishes this screen.
                    yesTv.setOnClickListener {

                        File(videoPath).delete()
                        val intent = Intent(this@PlaySaveVideoActivity, MyVideoActivity::class.java)
                        startActivity(intent)
                        finish()
                        Toast.makeText(this@PlaySaveVideoActivity, "Video Deleted", Toast.LENGTH_SHORT)
                            .show()

                    }
                    val window = dialog!!.window
                    // Wrap-content sizing makes the dialog window fit its layout instead of the
                    // default width.
                    window!!.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dialog!!.show()
                }
            }
        } else if (v === ivShareImage) {
            // The tap is logged before the share intent is built.
            AnalyticsLogger.logButtonEvent("PlaySaveActivity","Button Share","ps_sh")
            var shareIntent: Intent? = null
            var imageUri: Uri? =null
            try {
                // Both branches build the same send intent; only the type check separates them.
                if (type != "create") {
                     // The authority is the package name plus ".fileProvider" and has to match a
                     // declared provider; getUriForFile throws IllegalArgumentException for paths
                     // outside its roots, which the catch below handles.
                     imageUri = FileProvider.getUriForFile(
                        this,
                        this.applicationContext
                            .packageName + ".fileProvider",
                        File(videoPath)
                    )
                    shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "video/*"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey this is the video subject")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey this is the video text")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                }else{

                    imageUri = FileProvider.getUriForFile(
                        this,
                        this.applicationContext
                            .packageName + ".fileProvider",
                        File(videoPath)
                    )
                    shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "video/*"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey this is the video subject")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey this is the video text")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                }
                // The chooser lets the user pick the target app for the video stream.
                this.startActivity(Intent.createChooser(shareIntent, "Share Video"))
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root becomes the content view; the views below are then looked up with
        // findViewById in that same hierarchy.
        _binding = ActivitySaveVideoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        val actionBar = supportActionBar
        actionBar?.show()
        // The non-null assertion makes a missing "finalVideo" extra crash at launch.
        videoPath = intent.getStringExtra("finalVideo")!!
        type = intent.getStringExtra("type")
        ivSave = findViewById(R.id.ivSave)
        ivDelete = findViewById(R.id.ivDelete)
        if(type != "create"){
            ivSave?.visibility = View.GONE
            ivDelete?.visibility = View.VISIBLE
        }else{
            ivSave?.visibility = View.VISIBLE
            ivDelete?.visibility = View.GONE
        }

        ivShareImage = findViewById(R.id.iv_share_image1)
        ivBack = findViewById(R.id.ivBack)
        videoView = findViewById(R.id.videoView)
        mediaController = findViewById(R.id.media_controller)
        // The controller is attached before the path is set, so it controls this video.
        videoView!!.setMediaController(mediaController)
        videoView!!.setVideoPath(videoPath)
        videoView!!.requestFocus()
        videoView!!.start()
        ivShareImage!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)
        videoView!!.setVideoViewCallback(this)
        ivDelete!!.setOnClickListener(this)
        // Save copies the video into the gallery folder My videos lists, then opens My videos
        ivSave?.setOnClickListener(ActionClickListener(this, 4))
        videoView!!.setVideoPath(videoPath)
        videoView!!.requestFocus()
        videoView!!.start()
    }


    /**
     * Required by VideoViewCallback; nothing happens on playback start.
     */
    public override fun onStart(mediaPlayer: MediaPlayer) {
    }

    public override fun onBufferingEnd() {
    }

    public override fun onCompletion(mediaPlayer: MediaPlayer) {
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
    }

    override fun onPause(mediaPlayer: MediaPlayer) {
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK counts; if the user cancels the system prompt, this screen stays open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "Videos Successfully Deleted", Toast.LENGTH_SHORT).show()
            val intent = Intent(this@PlaySaveVideoActivity, MyVideoActivity::class.java)
            startActivity(intent)
            finish()

        }
    }


    /**
     * Back always opens LandingActivity and finishes this screen rather than returning to the
     * previous stack entry.
     */
    override fun onBackPressed() {
        val intent = Intent(this@PlaySaveVideoActivity, LandingActivity::class.java)
        startActivity(intent)
        finish()
    }

    public override fun onPause() {
        super.onPause()
        // Playback is paused when the activity leaves the foreground; the null check covers a
        // pause before videoView is assigned.
        if (videoView!= null && videoView!!.isPlaying) {
            val currentPosition = videoView!!.currentPosition
            videoView!!.pause()
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStop() {
        super.onStop()
        // A dialog still showing is dismissed so its window does not stay attached to a stopped
        // activity.
        if(dialog!= null) {
            if (dialog!!.isShowing) dialog!!.dismiss()
        }
    }
}
