/*
 * Lets the user design a start slide and an end slide for a slideshow. Each slide shows either an
 * icon from a fixed table or a picked or captured picture, with text and image items laid over it.
 * An icon tapped in one of the two horizontal strips reaches setSlideIcon through onStatus, which
 * stores the choice in AppState; pictures come back through the take_Image launcher. Each placed
 * item exists twice, as a SlideItemView in llStartView or llEndView and as an Editor entry in the
 * static editors list. onResume uses that list to rebuild the panels for a new instance, and
 * applies text returned from FontActivity through EditorActivity.pendingText. The select flag
 * decides which slide receives new items, restored text and the camera file.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.custom.EndStickerView
import com.jalvomex.photoslideshow.moviemaker.custom.StickerView
import com.jalvomex.photoslideshow.moviemaker.model.StickerModel

import app.adapter.EndingAdapter
import app.adapter.StartSlideAdapter
import app.adapter.StickerAdapter
import app.ads.BaseAdActivity
import app.callbacks.EffectSelectCallback
import app.callbacks.ImageListObserver
import databinding.CustomSlideBinding
import app.events.AnalyticsLogger
import handlers.CustomSlideConfirmClickListener
import app.listeners.ActivityClickListener
import app.listeners.ActionClickListener
import app.listeners.ButtonClickListener
import app.listeners.CustomSlideActionClickListener
import app.listeners.CustomSlideCancelDialogListener
import app.listeners.CustomSlideContinueDialogListener
import app.listeners.CustomSlideNavClickListener
import app.listeners.CustomSlidePickerClickListener
import app.listeners.ExitAffinityClickListener
import app.listeners.PermissionDialogClickListener
import app.listeners.SlideClickListener
import app.ui.callback.ResultCallback
import state.AppState
import views.SlideItemCallback
import views.SlideItemView

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The overrides below are how the strip adapters and each SlideItemView report taps, selections
 * and deletions back here. onChanged and onStickerSelected are left empty. Every click listener
 * registered in setupActivity receives this activity together with a kind number.
 */
class CustomSlideActivity : BaseAdActivity(), ImageListObserver<Any>, SlideItemCallback {
    lateinit var binding: CustomSlideBinding
    lateinit var startSlideAdapter: StartSlideAdapter
    lateinit var endSlideAdapter: EndingAdapter
    /**
     * False while the start slide is being edited and true for the end slide. Whenever it is read,
     * it decides the target panel, the slide type stored in a new Editor entry and the camera file
     * name.
     */
    var select = false
    lateinit var stickerAdapter: StickerAdapter
    /**
     * Asset file names under img/, indexed by ImageSlideListener's position. It is lateinit, so it
     * must be assigned before the first pick.
     */
    lateinit var images: Array<String>
    lateinit var assetManager: AssetManager
    /**
     * Scratch holder for the drawable most recently decoded from assets. Each image item built in
     * onResume or ImageSlideListener overwrites it.
     */
    var slideDrawable: Drawable? = null
    /**
     * Becomes true at the end of the first onResume of this instance, and also when pending text
     * is applied. After that, editors is no longer copied into the panels.
     */
    @JvmField var slidesLoaded = false
    /**
     * The back-press confirmation. It is lateinit, so onStop checks isInitialized before touching
     * it.
     */
    lateinit var dialog: Dialog
    /**
     * setSlideIcon indexes this table directly with the strip position, so valid positions are 0
     * to 23. Entry 0 is also the default start icon.
     */
    val startIcons: IntArray
    /**
     * Valid positions are 0 to 22. Entry 0 is the default end icon.
     */
    val endIcons: IntArray
    var stickers: ArrayList<StickerModel> = ArrayList<StickerModel>()
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Passed to requestPermissions in checkPermissions and matched in onRequestPermissionsResult;
     * results with any other code are ignored there.
     */
    var permissionRequestCode: Int = 1
    /**
     * Id of the text item placed most recently, whether by pending text or by the rebuild; -1
     * until one is placed.
     */
    var lastViewId: Int = -1
    /**
     * Only these permissions are checked, and checkPermissions asks only for those not yet
     * granted.
     */
    var requiredPermissions: Array<String> = arrayOf<String>("android.permission.CAMERA")
    /**
     * Holds selectedImages, from which dropRenderedSlides removes the rendered slide pictures.
     */
    val myApplication: MyApplication = MyApplication.getInstance()
    /**
     * Registered in setupActivity and launched by openImagePicker. Its result goes to
     * ResultCallback with kind 6.
     */
    lateinit var take_Image: ActivityResultLauncher<Intent>
    // Read by the picked-picture result (ResultCallback kind 6): the picture is decoded at the
    // smallest sample size that still gives the video's frame size.
    @JvmField val TAG = "CustomSlideActivity"
    @JvmField val maxWidth = 720
    @JvmField val maxHeight = 480


    /**
     * Fills the two icon tables once per instance. They are vals, so assigning them here still
     * leaves them fixed afterwards.
     */
    init {
        val iArr: IntArray = intArrayOf(
            R.drawable.ic_start_10,
            R.drawable.ic_start_21,
            R.drawable.ic_start_22,
            R.drawable.ic_start_23,
            R.drawable.ic_start_25,
            R.drawable.ic_start_2,
            R.drawable.ic_start_3,
            R.drawable.ic_start_4,
            R.drawable.ic_start_5,
            R.drawable.ic_start_6,
            R.drawable.ic_start_7,
            R.drawable.ic_start_8,
            R.drawable.ic_start_9,
            R.drawable.ic_start_1,
            R.drawable.ic_start_11,
            R.drawable.ic_start_12,
            R.drawable.ic_start_13,
            R.drawable.ic_start_14,
            R.drawable.ic_start_15,
            R.drawable.ic_start_16,
            R.drawable.ic_start_17,
            R.drawable.ic_start_18,
            R.drawable.ic_start_19,
            R.drawable.ic_start_20
        )
        this.startIcons = iArr
        val iArr2: IntArray = intArrayOf(
            R.drawable.ic_end_22,
            R.drawable.ic_end_23,
            R.drawable.ic_end_24,
            R.drawable.ic_end_25,
            R.drawable.ic_end_1,
            R.drawable.ic_end_2,
            R.drawable.ic_end_3,
            R.drawable.ic_end_4,
            R.drawable.ic_end_5,
            R.drawable.ic_end_6,
            R.drawable.ic_end_7,
            R.drawable.ic_end_8,
            R.drawable.ic_end_9,
            R.drawable.ic_end_10,
            R.drawable.ic_end_11,
            R.drawable.ic_end_12,
            R.drawable.ic_end_13,
            R.drawable.ic_end_14,
            R.drawable.ic_end_15,
            R.drawable.ic_end_16,
            R.drawable.ic_end_17,
            R.drawable.ic_end_18,
            R.drawable.ic_end_19
        )
        this.endIcons = iArr2
    }

    /**
     * One placed item as kept in editors. id is the view id as a string, and textOrIconId holds
     * the text or the asset file name under img/. startEndView is "start" or "end", and viewType
     * is "textview" or "image". Colours and fontFamily use the same unset markers as pendingText.
     */
    data class Editor(
        var id: String,
        var textOrIconId: String,
        var fontFamily: String,
        val textColor: Int,
        var bgColor: Int,
        val startEndView: String,
        val viewType: String
    )

    /**
     * Removes the item's view from its panel and at most one editor entry. The loop breaks right
     * after remove(), because the list has shrunk and the cached size would otherwise let get(i)
     * run past the end. Pending text with the same id is also dropped so onResume does not re-add
     * it.
     */
    override fun removeSlideById(id: Int) {
        /**
         * Both panels are scanned from the last child down, so removeViewAt never shifts a child
         * that has not been checked yet. Every child with a matching itemId is removed.
         */
        for (panel in arrayOf(binding.llStartView, binding.llEndView)) {
            for (k in panel.childCount - 1 downTo 0) {
                if ((panel.getChildAt(k) as? SlideItemView)?.itemId == id) panel.removeViewAt(k)
            }
        }
        if (editors.size > 0) {
            var i = 0
            val size = editors.size
            while (i < size) {
                // Editor ids are stored as strings, so each one is converted to compare with the
                // int id; a non-numeric id would throw NumberFormatException here.
                if (editors.get(i).id.toInt() == id) {
                    editors.remove(editors.get(i))
                    break
                }
                i++
            }
        }
        if (EditorActivity.pendingText != null) {
            if ((EditorActivity.pendingText!!.id == id.toString())) {
                EditorActivity.pendingText = null
            }
        }
    }


    /**
     * Inflates the layout with no parent and checks that each required view exists. It then builds
     * CustomSlideBinding from the views it found and installs the root as content, so binding can
     * be used only after this returns. The result is the fixed name "customSlide".
     */
    override fun initBinding(): String {
        val inflate = layoutInflater.inflate(R.layout.custom_slide_activity, null, false)

        // Every required view is looked up in layout order; the first one missing is reported by its id
        fun <T : View> requireView(id: Int): T =
            inflate.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )

        val endStickerView = requireView<EndStickerView>(R.id.End_sticker_view)
        // Some views are only checked for presence and are not passed to the binding, yet a layout
        // lacking them still fails here.
        requireView<LinearLayout>(R.id.adContainer)
        requireView<TextView>(R.id.adText)
        requireView<ConstraintLayout>(R.id.bottom_constraint)
        val endImage = requireView<ImageView>(R.id.endImage)
        val frameLayout = requireView<FrameLayout>(R.id.frame_layout)
        val guideLine = requireView<View>(R.id.guide_line)
        val ivBack = requireView<ImageView>(R.id.ivBack)
        val ivCamera = requireView<ImageView>(R.id.ivCamera)
        val ivEndSlideImage = requireView<ImageView>(R.id.ivEndSlideImage)
        val ivGalleryMenu = requireView<ImageView>(R.id.ivGalleryMenu)
        val ivNext = requireView<TextView>(R.id.ivNext)
        val ivSkip = requireView<ImageView>(R.id.ivSkip)
        val ivSlideImage = requireView<ImageView>(R.id.ivSlideImage)
        val ivSticker = requireView<ImageView>(R.id.ivSticker)
        val ivTextSticker = requireView<ImageView>(R.id.ivTextSticker)
        val llEndView = requireView<RelativeLayout>(R.id.llEndView)
        val llStartView = requireView<RelativeLayout>(R.id.llStartView)
        val progressBar = requireView<ProgressBar>(R.id.progress_bar)
        val rvEndBackground = requireView<RecyclerView>(R.id.rvEndBackground)
        val rvStartBackground = requireView<RecyclerView>(R.id.rvStartBackground)
        val rvStickerRecycler = requireView<RecyclerView>(R.id.rvStickerRecycler)
        requireView<ConstraintLayout>(R.id.secondConstraint)
        val startImage = requireView<ImageView>(R.id.startImage)
        val stickerView = requireView<StickerView>(R.id.sticker_view)
        requireView<CardView>(R.id.view)
        val view11 = requireView<View>(R.id.view11)
        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = inflate as ConstraintLayout
        // Arguments are positional, so their order must follow CustomSlideBinding's constructor.
        this.binding = CustomSlideBinding(
            root,
            endStickerView,
            endImage,
            frameLayout,
            guideLine,
            ivBack,
            ivCamera,
            ivEndSlideImage,
            ivGalleryMenu,
            ivNext,
            ivSkip,
            ivSlideImage,
            ivSticker,
            ivTextSticker,
            llEndView,
            llStartView,
            progressBar,
            rvEndBackground,
            rvStartBackground,
            rvStickerRecycler,
            startImage,
            stickerView,
            view11
        )
        setContentView(root)
        return "customSlide"
    }

    /**
     * Resets the screen to the start slide: it clears pending text, fills default icons, and wires
     * the strips, the sticker list and the click listeners. Listeners of the same class differ
     * only by the number passed with them. For example, CustomSlideActionClickListener serves the
     * end panel with 1, skip with 0 and the back dialog's yes with 2.
     */
    override fun setupActivity() {
        // Pending text left from an earlier visit would otherwise be added by the next onResume.
        EditorActivity.pendingText = null
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        Glide.with(this)
        stickerAdapter = StickerAdapter(stickers)
        // All three strips scroll horizontally and are not reversed.
        binding.rvStickerRecycler.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        assetManager = getAssets()
        binding.rvStickerRecycler.setAdapter(stickerAdapter)
        select = false
        binding.llStartView.setVisibility(View.VISIBLE)
        binding.llEndView.setVisibility(View.INVISIBLE)
        binding.rvStickerRecycler.setVisibility(View.INVISIBLE)
        // In AppState, -1 means no icon has been chosen. Storing the default here lets later
        // resumes, and any screen reading AppState, see it.
        if (AppState.startIconRes == -1) {
            AppState.startIconRes = R.drawable.ic_start_10
        }
        // The view is set from AppState, so a choice kept from an earlier visit is shown instead
        // of the default.
        binding.ivSlideImage.setImageResource(AppState.startIconRes)
        if (AppState.endIconRes == -1) {
            AppState.endIconRes = R.drawable.ic_end_22
        }
        binding.ivEndSlideImage.setImageResource(AppState.endIconRes)
        binding.startImage.setImageResource(R.drawable.start_select)
        binding.endImage.setImageResource(R.drawable.end_unselected)
        binding.rvStartBackground.setVisibility(View.VISIBLE)
        binding.rvEndBackground.setVisibility(View.INVISIBLE)
        // Both strip adapters report taps to this activity, which routes them by slide type to
        // setSlideIcon.
        startSlideAdapter = StartSlideAdapter()
        startSlideAdapter.onItemClickListener = (this)
        binding.rvStartBackground.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvStartBackground.setAdapter(startSlideAdapter)
        endSlideAdapter = EndingAdapter()
        endSlideAdapter.listener = (this)
        binding.rvEndBackground.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvEndBackground.setAdapter(endSlideAdapter)
        binding.startImage.setOnClickListener(CustomSlidePickerClickListener(this,0))
        binding.endImage.setOnClickListener(SlideClickListener(this,0))
        binding.ivGalleryMenu.setOnClickListener(ButtonClickListener(this,1))
        binding.ivCamera.setOnClickListener(ActivityClickListener(this,1))
        binding.ivTextSticker.setOnClickListener(ActionClickListener(this,1))
        binding.ivSticker.setOnClickListener(CustomSlideConfirmClickListener(this,2))
        // The cast adapts ResultCallback to the callback type that StartActivityForResult expects.
        take_Image = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 6) as ActivityResultCallback<ActivityResult>
        )
        binding.llEndView.setOnClickListener(CustomSlideActionClickListener(this,1))
        binding.llStartView.setOnClickListener(CustomSlideNavClickListener(this,1))
        binding.ivNext.setOnClickListener(SlideClickListener(this,1))
        binding.ivSkip.setOnClickListener(CustomSlideActionClickListener(this,0))
        binding.ivBack.setOnClickListener(CustomSlideNavClickListener(this,0))
    }

    /**
     * Records in AppState that custom slides are in use, hides the selection frames of both
     * sticker views, logs the tap and starts VideoEditingActivity. This activity is not finished,
     * so it stays below the editor.
     */
    fun openVideoEditor() {
        AppState.isCustomSlide = true
        binding.stickerView.clearSelection()
        binding.endStickerView.clearSelection()
        AnalyticsLogger.logButtonEvent(
            "CustomSlideActivity", "Button Next",
            "cs_n"
        )
        startActivity(Intent(this, VideoEditingActivity::class.java))
    }

    /**
     * Any exception while building or launching the chooser is logged and the picker simply does
     * not open. This includes FileProvider rejecting a path it is not configured for.
     */
    fun openImagePicker() {
        val string = getString(R.string.pick_image_intent_text)
        try {
            take_Image.launch(createPickImageIntent(this, string))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", e.message.toString())
        }
    }

    override fun onChanged(t: Any) {
    }

    // The icon strips report a tap as (position, "start"|"end").
    override fun onStatus(position: Int, value: String) = setSlideIcon(position, value)

    /** The camera writes here; one file per slide, so the start picture survives the end's. */
    fun createImageFile(context: Context): File =
        File(context.cacheDir, if (select) "slide_end.jpg" else "slide_start.jpg")

    /** A chooser of the gallery's pictures that also offers the camera, writing to createImageFile. */
    fun createPickImageIntent(context: Context, title: String): Intent {
        // The camera writes its full-size picture to the EXTRA_OUTPUT URI. The authority must
        // match a FileProvider declared as packageName + ".fileProvider" whose paths include
        // cacheDir.
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        camera.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", createImageFile(context))
        )
        // Lets the camera app write through the content URI, which it could not do without this
        // grant.
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val chooser = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        return chooser
    }

    /** The rendered slides lead and close the selected list only from "next" on; here they are dropped. */
    fun dropRenderedSlides() {
        // Every selected image whose path equals either rendered slide path is removed. It runs at
        // each onResume, so coming back from the editor leaves only the user's own pictures.
        myApplication.selectedImages.removeAll { it.image_path == AppState.startSlidePath || it.image_path == AppState.endSlidePath }
    }

    /**
     * Copies the stored style of the tapped text into pendingText, made empty first when none is
     * pending, and then opens FontActivity with the view id. Nothing happens when editors is
     * empty. If no entry matches, FontActivity is still opened.
     */
    override fun onTextSlideClicked(view: TextView?) {
        // Example: editors holds ids 101 and 102, and the tapped view has id 102. The loop passes
        // 101, fills pendingText from entry 102 and breaks, and then FontActivity receives "102".
        if (editors.size > 0) {
            var found = false
            var i = 0
            val size = editors.size
            while (i < size) {
                // A null view never matches, and view?.id.toString() then yields the string "null"
                // as the extra.
                if (view != null && editors.get(i).id.toInt() == view.id) {
                    if (EditorActivity.pendingText == null) {
                        EditorActivity.pendingText = EditorActivity.TextEditor("", "", "", -123, -123)
                    }
                    if (EditorActivity.pendingText != null) {
                        EditorActivity.pendingText!!.id = view.id.toString()
                    }
                    if (EditorActivity.pendingText != null) {
                        EditorActivity.pendingText!!.text = view.text.toString()
                    }
                    if (EditorActivity.pendingText != null) {
                        EditorActivity.pendingText!!.bgColor = editors.get(i).bgColor
                    }
                    if (EditorActivity.pendingText != null) {
                        EditorActivity.pendingText!!.textColor =
                            editors.get(i).textColor
                    }
                    if (EditorActivity.pendingText != null) {
                        EditorActivity.pendingText!!.fontFamily =
                            editors.get(i).fontFamily
                    }
                    found = true
                }
                if (found) {
                    break
                }
                i++
            }
            // The id travels as a string. When this text returns as pendingText, onResume uses the
            // id to find and replace this view.
            val intent = Intent(this, FontActivity::class.java)
            intent.putExtra("id", view?.id.toString())
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs first, so the rendered slide pictures are out of selectedImages before the slides
        // are redrawn.
        dropRenderedSlides()
        // A picked picture path wins over the icon. Both caches are skipped because the camera
        // reuses one file name per slide, so a cached copy could show the previous capture.
        if (AppState.startImagePath != "") {
            Glide.with(this).load(AppState.startImagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(binding.ivSlideImage)
        } else if (AppState.startIconRes != -1) {
            binding.ivSlideImage.setImageResource(AppState.startIconRes)
        }
        if (AppState.endImagePath != "") {
            Glide.with(this).load(AppState.endImagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(binding.ivEndSlideImage)
        } else if (AppState.endIconRes != -1) {
            binding.ivEndSlideImage.setImageResource(AppState.endIconRes)
        }
        // Pending text always lands on the slide chosen by select: the start panel when false, the
        // end panel when true.
        var slideType = "start"
        val viewGroup = if (!select) {
            binding.llStartView
        } else {
            slideType = "end"
            binding.llEndView
        }
        // Index into editors, used only by the replacement search inside the pending-text branch.
        var i = 0
        // Pending text from FontActivity is handled alone. Both branches return early; an added
        // text leaves the panels in step with editors, so they are not rebuilt after it.
        if (EditorActivity.pendingText != null) {
            val slideItemView = SlideItemView(this, "textview", this, "custom")
            // An edited text keeps its id, and new text gets nextItemId(). Example: with entries
            // 101 and 104, new text becomes 105.
            slideItemView.itemId =
                if (EditorActivity.pendingText != null && EditorActivity.pendingText!!.id != "") {
                    // An edited text replaces its previous view and editor entry
                    var i2 = 0
                    val childCount = viewGroup.getChildCount()
                    while (i2 < childCount) {
                        val childAt = viewGroup.getChildAt(i2)
                        // For text items the inner text view's id equals itemId, so comparing it
                        // finds the view made for this id.
                        if (childAt != null && (childAt is SlideItemView) && EditorActivity.pendingText!!.id.toInt() == childAt.textView.id) {
                            viewGroup.removeView(childAt)
                            if (editors.size > 0) {
                                val size = editors.size
                                while (i < size) {
                                    if (EditorActivity.pendingText!!.id.toInt() == editors.get(
                                            i
                                        ).id.toInt()
                                    ) {
                                        editors.remove(editors.get(i))
                                        break
                                    }
                                    i++
                                }
                            }
                            break
                        }
                        i2++
                    }
                    // The pending id becomes the item's id even when no view in this panel
                    // matched.
                    EditorActivity.pendingText!!.id.toInt()
                } else {
                    nextItemId()
                }
            // With empty text nothing is added. Any old view and entry were already removed above,
            // and pendingText stays set.
            if (EditorActivity.pendingText!!.text != "") {
                slideItemView.textView.setId(slideItemView.itemId)
                lastViewId = slideItemView.itemId
                // The final id is written back too; a later edit of this text gets its id again
                // from onTextSlideClicked and takes the replacement path above.
                EditorActivity.pendingText!!.id = lastViewId.toString()
                slideItemView.textView.setText(
                    if (EditorActivity.pendingText != null) EditorActivity.pendingText!!.text else null
                )
                // -123 marks a colour that was never chosen
                if (EditorActivity.pendingText!!.bgColor != -123 && EditorActivity.pendingText != null) {
                    slideItemView.textView.setBackgroundColor(EditorActivity.pendingText!!.bgColor)
                }
                if (EditorActivity.pendingText!!.textColor != -123 && EditorActivity.pendingText != null) {
                    slideItemView.textView.setTextColor(EditorActivity.pendingText!!.textColor)
                }
                // The font is read from the assets root as fontFamily + ".ttf". A missing file
                // makes createFromAsset throw, which is not caught here.
                if (EditorActivity.pendingText!!.fontFamily != "") {
                    slideItemView.textView.setTypeface(
                        Typeface.createFromAsset(
                            getAssets(),
                            EditorActivity.pendingText!!.fontFamily + ".ttf"
                        )
                    )
                }
                // The entry stores the slide type taken from select at this resume. The rebuild
                // later places the item by that value, not by select.
                editors.add(
                    Editor(
                        slideItemView.itemId.toString(), EditorActivity.pendingText!!.text,
                        EditorActivity.pendingText!!.fontFamily,
                        EditorActivity.pendingText!!.textColor,
                        EditorActivity.pendingText!!.bgColor, slideType, "textview"
                    )
                )
                viewGroup.addView(slideItemView)
                // Applied once: a later resume, such as back from the picker, must not add it again
                EditorActivity.pendingText = null
                slidesLoaded = true
                return
            }
            return
        }
        // Rebuilds the panels from editors only once per activity instance. This covers a fresh
        // instance after editors, which is static and survives the old activity, was already
        // filled. Existing SlideItemViews are removed first, from both panels, so items are not
        // doubled.
        if (editors.size > 0 && !slidesLoaded) {
            for (panel in arrayOf(binding.llStartView, binding.llEndView)) {
                var i4 = panel.getChildCount() - 1
                while (i4 >= 0) {
                    if (panel.getChildAt(i4) is SlideItemView) {
                        panel.removeViewAt(i4)
                    }
                    i4--
                }
            }
            var i5 = 0
            val size = editors.size
            while (i5 < size) {
                // Image entries are decoded again from img/ under assets. If the decode yields
                // null or throws, the item is skipped with no view, while its entry stays in
                // editors.
                if (editors.get(i5).viewType == "image") {
                    val slideItemView2 = SlideItemView(this, "image", this, "custom")
                    try {
                        Log.d("TAG", "onItemViewClicked: ")
                        // use closes the asset stream even when decoding throws.
                        slideDrawable = getAssets().open("img/" + editors.get(i5).textOrIconId).use {
                            Drawable.createFromStream(it, null)
                        }
                        if (slideDrawable != null) {
                            slideItemView2.itemId = editors.get(i5).id.toInt()
                            slideItemView2.imageView.setId(editors.get(i5).id.toInt())
                            slideItemView2.imageView.setImageDrawable(slideDrawable)
                            (if (editors.get(i5).startEndView == "start") binding.llStartView else binding.llEndView).addView(
                                slideItemView2
                            )
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    // Text entries are rebuilt the same way as pending text, but placed by their
                    // stored startEndView.
                    val slideItemView3 = SlideItemView(this, "textview", this, "custom")
                    slideItemView3.itemId = editors.get(i5).id.toInt()
                    slideItemView3.textView.setId(editors.get(i5).id.toInt())
                    // After the loop this holds the id of the last text entry in list order.
                    lastViewId = slideItemView3.itemId
                    slideItemView3.textView.setText(editors.get(i5).textOrIconId)
                    if (editors.get(i5).bgColor != -123) {
                        slideItemView3.textView.setBackgroundColor(editors.get(i5).bgColor)
                    }
                    if (editors.get(i5).textColor != -123) {
                        slideItemView3.textView.setTextColor(editors.get(i5).textColor)
                    }
                    if (editors.get(i5).fontFamily != "") {
                        slideItemView3.textView.setTypeface(
                            Typeface.createFromAsset(
                                getAssets(),
                                editors.get(i5).fontFamily + ".ttf"
                            )
                        )
                    }
                    (if (editors.get(i5).startEndView == "start") binding.llStartView else binding.llEndView).addView(
                        slideItemView3
                    )
                }
                i5++
            }
        }
        // Also set when editors is empty. Items added later by ImageSlideListener already have
        // views, so they must not be copied a second time.
        slidesLoaded = true
    }

    /**
     * Choosing an icon clears that slide's picture path, because onResume shows a non-empty path
     * ahead of the icon. Any slideType other than "start" updates the end slide, and an index
     * outside the table throws.
     */
    override fun setSlideIcon(i: Int, slideType: String) {
        if (slideType == "start") {
            AppState.startImagePath = ""
            AppState.startIconRes = startIcons[i]
            binding.ivSlideImage.setImageResource(startIcons[i])
            return
        }
        AppState.endImagePath = ""
        AppState.endIconRes = endIcons[i]
        binding.ivEndSlideImage.setImageResource(endIcons[i])
    }

    override fun onStickerSelected(view: ImageView?) {

    }

    /**
     * Across both panels, shows the frame on each item whose inner view id equals selectedId and
     * hides it on all others. The inner view is the text view or the image view, as viewType says.
     */
    override fun updateSelection(selectedId: Int) {
        var i = 0
        val childCount = binding.llStartView.getChildCount()
        while (i < childCount) {
            val childAt: View = binding.llStartView.getChildAt(i)
            if (childAt is SlideItemView) {
                if ((if (childAt.viewType == "textview") childAt.textView else childAt.imageView).id == selectedId) {
                    childAt.showSelection()
                } else {
                    childAt.hideSelection()
                }
            }
            i++
        }
        var i2 = 0
        val childCount2 = binding.llEndView.getChildCount()
        while (i2 < childCount2) {
            val childAt2: View = binding.llEndView.getChildAt(i2)
            if (childAt2 is SlideItemView) {
                if ((if (childAt2.viewType == "textview") childAt2.textView else childAt2.imageView).id == selectedId) {
                    childAt2.showSelection()
                } else {
                    childAt2.hideSelection()
                }
            }
            i2++
        }
    }

    /**
     * Returns true only when every required permission is granted. Otherwise it requests the
     * missing ones with permissionRequestCode and returns false, and the answer arrives in
     * onRequestPermissionsResult. Example: camera not granted gives a request for CAMERA and
     * false.
     */
    fun checkPermissions(): Boolean {
        val arrayList = ArrayList<String>()
        for (str in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    str
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                arrayList.add(str)
            }
        }
        if (arrayList.isNotEmpty()) {
            val array = arrayList.toTypedArray()
            ActivityCompat.requestPermissions(this, array, permissionRequestCode)
            return false
        }
        return true
    }


    /**
     * The bitmap matches the view's current size, so the view must already be laid out; a width or
     * height of 0 makes createBitmap throw. draw paints the view and its children onto it.
     */
    fun createViewBitmap(view: View): Bitmap {
        val createBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(createBitmap))
        return createBitmap
    }

    /**
     * Hides the selection frame of every SlideItemView in both panels; other children are left
     * alone.
     */
    fun clearSelections() {
        var i = 0
        val childCount = binding.llStartView.getChildCount()
        while (i < childCount) {
            val childAt: View = binding.llStartView.getChildAt(i)
            if (childAt is SlideItemView) {
                childAt.hideSelection()
            }
            i++
        }
        var i2 = 0
        val childCount2 = binding.llEndView.getChildCount()
        while (i2 < childCount2) {
            val childAt2: View = binding.llEndView.getChildAt(i2)
            if (childAt2 is SlideItemView) {
                childAt2.hideSelection()
            }
            i2++
        }
    }

    /**
     * Builds and shows a dialog that cannot be cancelled by back or an outside tap, so the user
     * has to press one of its two buttons. The negative label is fixed, and the shown dialog is
     * returned.
     */
    fun showConfirmDialog(
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, positiveListener)
        builder.setNegativeButton("No,Exit App", negativeListener)
        val create = builder.create()
        create.show()
        return create
    }

    /**
     * super is not called, so back never closes the activity by itself. Each press builds a new
     * dialog_confirmation and stores it in dialog, and its no and yes taps go to the listeners
     * below.
     */
    override fun onBackPressed() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_confirmation)
        val findViewById = dialog.findViewById<View>(R.id.noTv) as TextView
        val findViewById2 = dialog.findViewById<View>(R.id.yesTv) as TextView
        findViewById.setOnClickListener(CustomSlidePickerClickListener(this,1))
        findViewById2.setOnClickListener(CustomSlideActionClickListener(this,2))
        dialog.window!!.setLayout(-2, -2)
        dialog.show()
    }



    /**
     * Example: [CAMERA] with [DENIED] gives one denial. If a rationale should be shown, the dialog
     * offers "Yes,Grant Permissions"; if not, which is usually after a permanent denial, it offers
     * "Go To Settings".
     */
    override fun onRequestPermissionsResult(
        i: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        if (i == permissionRequestCode) {
            val hashMap = HashMap<String, Int>()
            var i2 = 0
            val length = grantResults.size
            for (i3 in 0..<length) {
                // Only denied permissions are collected.
                if (grantResults[i3] == PackageManager.PERMISSION_DENIED) {
                    hashMap.put(permissions[i3], grantResults[i3])
                    i2++
                }
            }
            // No denial opens the picker at once. This includes an empty result array, such as a
            // cancelled request.
            if (i2 == 0) {
                openImagePicker()
            } else {
                // One dialog is shown per denied permission; with only CAMERA required, that is at
                // most one.
                for (str3 in hashMap.keys) {
                    val listener: DialogInterface.OnClickListener
                    val listener2: DialogInterface.OnClickListener
                    val str: String
                    val str2: String
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, str3)) {
                        listener = CustomSlideContinueDialogListener(this)
                        listener2 = CustomSlideCancelDialogListener(this)
                        str2 = "This app need Camera Access To Work Properly and Efficiently."
                        str = "Yes,Grant Permissions"
                    } else {
                        listener = PermissionDialogClickListener(this,0)
                        listener2 = ExitAffinityClickListener(this,0)
                        str2 =
                            "You have denied some Permissions.Allow all permissions at [Settings] > [Permissions]"
                        str = "Go To Settings"
                    }
                    showConfirmDialog(str2, str, listener, listener2)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Without this the back dialog would stay attached to the window of a stopped activity.
        if (::dialog.isInitialized && dialog.isShowing()) {
            dialog.dismiss()
        }
    }

    /**
     * Handles a tap in the picture strip. It decodes img/<images[position]> from assets, adds a
     * new image item to the panel chosen by select and records it in editors. Any exception,
     * including a missing asset, is only printed.
     */
    class ImageSlideListener(private val activity: CustomSlideActivity) : EffectSelectCallback {
        override fun onEffectSelected(position: Int) {
            try {
                Log.d("TAG", "onItemViewClicked: ")
                activity.slideDrawable = activity.getAssets().open("img/" + activity.images.get(position)).use {
                    Drawable.createFromStream(it, null)
                }
                if (activity.slideDrawable != null) {
                    var str = "start"
                    val viewGroup: ViewGroup
                    if (!activity.select) {
                        viewGroup = activity.binding.llStartView
                    } else {
                        str = "end"
                        viewGroup = activity.binding.llEndView
                    }
                    if (activity.slideDrawable != null) {
                        val slideItemView = SlideItemView(activity, "image", activity, "custom")
                        // The id follows the same rule as text items.
                        slideItemView.itemId = nextItemId()
                        val intValue = slideItemView.itemId
                        slideItemView.imageView.setId(intValue)
                        slideItemView.imageView.setImageDrawable(activity.slideDrawable)
                        viewGroup.addView(slideItemView)
                        // The entry is recorded after addView, with unset colours and no font.
                        // viewType "image" makes the rebuild in onResume decode it again from the
                        // same asset name.
                        editors.add(
                            Editor(
                                slideItemView.itemId.toString(),
                                activity.images.get(position), "", -123, -123, str, "image"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Static, so it outlives each activity instance and persists while the process does. It
         * holds the items of both slides, told apart by startEndView, and is read and changed by
         * onResume, removeSlideById, onTextSlideClicked and ImageSlideListener.
         */
        var editors: ArrayList<Editor> = ArrayList<Editor>()

        /**
         * A new item's id: one more than the highest in use, so an id freed by a delete is never
         * handed out twice. Ids start at 101, away from small values.
         */
        fun nextItemId() = (editors.maxOfOrNull { it.id.toInt() } ?: 100) + 1
    }
}
