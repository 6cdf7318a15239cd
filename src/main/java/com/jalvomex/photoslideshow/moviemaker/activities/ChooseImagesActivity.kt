/*
 * Screen for picking photos for a slideshow. Its behaviour depends on the "from" extra: "slide"
 * hides the selected-photo strip and the next button, "final" keeps the current selection as edit
 * mode, and any other value clears it. onCreate copies a raw music resource into temp.mp3, logs a
 * one-time analytics event, loads the folder images and builds three adapters. onResume attaches
 * those adapters and their click observers, so onCreate must run first for the lateinit fields to
 * be set. Pressing back asks for confirmation while photos are selected; otherwise it returns to
 * LandingActivity.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import app.adapter.AlbumAdapter
import app.adapter.FolderImagesAdapter
import app.adapter.SelectedImageAdapter
import databinding.ActivityChooseImagesBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.listeners.ActionClickListener
import app.listeners.ActivityClickListener
import app.listeners.ButtonClickListener
import app.listeners.ImageAlbumObserver
import app.listeners.ImageCountObserver
import app.listeners.SelectedImageObserver
import app.listeners.bindAdapters
import state.AppState
import storage.FileManager
import util.Utils

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvomex.photoslideshow.moviemaker.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class ChooseImagesActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding : ActivityChooseImagesBinding by lazy { ActivityChooseImagesBinding.inflate(layoutInflater)}
    /**
     * Shared application object whose selectedImages list this screen reads and may clear.
     */
    @JvmField val app = MyApplication.instance

    lateinit var albumAdapterById: AlbumAdapter
    lateinit var imageByAlbumAdapter: FolderImagesAdapter
    lateinit var selectedImageAdapter: SelectedImageAdapter
    /**
     * A missing extra becomes the text "null" through toString on a null String?, so it is handled
     * like any mode other than "slide" or "final".
     */
    lateinit var from : String
    /**
     * Created only in onBackPressed when photos are selected; onStop checks isInitialized before
     * using it.
     */
    lateinit var dialog: Dialog

    override fun onBackPressed() {
        // With at least one selected photo, a confirmation dialog is shown. With none, the screen
        // goes straight to LandingActivity and finishes itself.
        if(app.selectedImages.size >0){
            dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_confirmation)
            val noTv = dialog.findViewById<View>(R.id.noTv) as TextView
            val yesTv = dialog.findViewById<View>(R.id.yesTv) as TextView
            noTv.setOnClickListener(ActivityClickListener(this, 0))
            yesTv.setOnClickListener(ActionClickListener(this, 0))
            val window = dialog.window
            // Set after setContentView, so the dialog window is sized to its layout rather than
            // the default width.
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
        }else{
            startActivity(Intent(this, LandingActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cleared every time this screen is created.
        EditorActivity.pendingText = null
        supportActionBar?.hide()
        from = (intent.getStringExtra("from") as String?).toString()
        // Unless opened with "slide", any previous selection is cleared so a new project starts
        // empty and the next button is shown; from "final" the project's photos are kept.
        AppState.isEditMode = from == "final"
        if(from !="slide"){
            if (!AppState.isEditMode) app.selectedImages.clear()
            binding.ivNext.visibility = View.VISIBLE
        }else{
            binding.ivNext.visibility = View.GONE
        }
        // Copy the selection music into a temp file, recreating the folder if it is missing
        try {
            val file = File(FileManager.tempDir, "temp.mp3")
                    val audioStream = resources.openRawResource(Utils.music_select)
                    val `is`: InputStream = audioStream
                    // Bytes are copied in 1024-byte chunks until read returns 0 or -1; use closes
                    // both streams, also when the copy fails.
                    `is`.use { FileOutputStream(file).use { outFile ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`is`.read(buf).also { len = it } > 0) {
                        outFile.write(buf, 0, len)
                    }
                    } }
        }  catch (e: Exception) {
            Log.e("TAG","If audio file has been removed recreate audio file")
            if (!FileManager.tempDir.exists()) {
                try {
                    FileManager.tempDir.mkdirs()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            val file = File(FileManager.tempDir, "temp.mp3")
            val audioStream = resources.openRawResource(Utils.music_select)
            val `is`: InputStream = audioStream
            `is`.use { FileOutputStream(file).use { outFile ->
            val buf = ByteArray(1024)
            var len: Int
            while (`is`.read(buf).also { len = it } > 0) {
                outFile.write(buf, 0, len)
            }
            } }
        }

        // In slide mode the count label shows a fixed prompt instead of a count.
        if(from == "slide"){
            binding.rvSelected.visibility = View.GONE
            binding.tvCountImages.text = "Select Image"
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The flag is reset after logging, so later visits to this screen log nothing until it is
        // set again.
        if(SplashActivity.videoCreationEventPending){
            val bundle = Bundle()
                    bundle.putString("one_time", "VideoCreation")
                    firebaseAnalytics.logEvent("utfvidoecreationscreen", bundle)
            SplashActivity.videoCreationEventPending = false
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Folder images are loaded before the adapters that display them are constructed.
        app.loadFolderImages()
        albumAdapterById = AlbumAdapter(this)
        imageByAlbumAdapter = FolderImagesAdapter(this,from)
        selectedImageAdapter = SelectedImageAdapter(this)
        // The count observer is run once on the current list, so a selection kept in edit mode is
        // counted right away.
        if (from != "slide") ImageCountObserver(this).onChanged(app.selectedImages)
        // Dispatchers.Main posts this block, so bindAdapters runs after onCreate returns, not
        // inline.
        CoroutineScope(Dispatchers.Main).launch { bindAdapters() }
    }

    override fun onResume() {
        super.onResume()
        // The adapters are assigned in a posted block, but the listeners below are set at once on
        // the same adapter objects, so they are in place whatever the order.
        CoroutineScope(Dispatchers.Main).launch {
            binding.rvAlbum.adapter = albumAdapterById
            binding.rvImageAlbum.adapter = imageByAlbumAdapter
            binding.rvSelected.adapter = selectedImageAdapter
        }
        albumAdapterById.onItemClickListener = ImageAlbumObserver(this)
        imageByAlbumAdapter.clickListener = SelectedImageObserver(this)
        selectedImageAdapter.clickListener = ImageCountObserver(this)
        binding.ivNext.setOnClickListener(ButtonClickListener(this, 0))

        // Rebuilt on every resume at 720x480 with no filtering. The cast requires bg1 to be a
        // bitmap drawable.
        Utils.backgroundBitmap =
            Bitmap.createScaledBitmap((ResourcesCompat.getDrawable(resources, R.drawable.bg1, null) as BitmapDrawable).bitmap, 720, 480, false)
    }

    override fun onStop() {
        super.onStop()
        // The isInitialized check is needed because the dialog is created only when back is
        // pressed with photos selected.
        if(::dialog.isInitialized){
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
