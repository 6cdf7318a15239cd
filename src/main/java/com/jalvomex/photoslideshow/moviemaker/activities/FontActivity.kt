/*
 * Lets the user type a text, choose a font from the app's assets and pick text and background
 * colours, then hands the result to EditorActivity through its static pendingText. onCreate fills
 * the edit box from pendingText when an "id" extra is present, builds a two-column font grid and
 * wires two colour buttons to ColorPickerDialog. The dialog result comes back in onColorSelected,
 * keyed by dialog id. Choices are kept in the companion fields selectedFont, textColor and
 * bgColor, which the next button copies into pendingText before finishing.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape
import com.jalvomex.photoslideshow.moviemaker.model.FontModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.FontAdapter
import databinding.FontActivityBinding
import java.util.Locale
import app.callbacks.EffectSelectCallback
import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity.pendingText

class FontActivity : AppCompatActivity() , ColorPickerDialogListener{
    lateinit var binding : FontActivityBinding
    var intentId: String = ""
    /**
     * These are asset base names; entry i matches grid position i and loads the asset "<name>.ttf"
     * after lowercasing.
     */
    private val fontFiles = arrayOf(
        "f0",
        "f1",
        "f3",
        "f4",
        "f5",
        "f6",
        "f7",
        "f8",
        "f9",
        "f10",
        "f11",
        "f12",
        "f13",
        "f14",
        "f15",
        "f16",
        "f18",
        "f20",
        "f22",
        "f23",
        "f24",
        "f25",
        "f26"
    )
    /**
     * Holds one FontModel per fontFiles entry in the same order, so an adapter position indexes
     * both lists.
     */
    val fontModels = ArrayList<FontModel>()

    /**
     * Clears fontModels first, so a second call does not double the grid.
     * SOFT_INPUT_ADJUST_NOTHING stops the layout from resizing when the keyboard requested just
     * above appears.
     */
    private fun setupFontList() {
        fontModels.clear()
        binding.etText.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.etText,
            0
        )
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        for (i in fontFiles.indices) {
            fontModels.add(FontModel(fontFiles[i]))
        }

        val mAdapter = FontAdapter(this, fontModels)
        binding.rvFont.layoutManager = GridLayoutManager(this, 2)
        binding.rvFont.adapter = mAdapter

        mAdapter.listener = object : EffectSelectCallback {
            override fun onEffectSelected(i: Int) {
                // Position 2, for example, gives "f3" and loads "f3.ttf". selectedFont keeps the
                // name without its extension, which is the form stored in fontFamily and reloaded
                // in onCreate.
                selectedFont = fontFiles[i].lowercase(Locale.getDefault())
                val face = Typeface.createFromAsset(assets, "$selectedFont.ttf")
                binding.etText.typeface = face
            }
        }

    }

    /**
     * These live in the companion object, so they outlast the activity instance. onCreate skips
     * applying a stored colour equal to -123, so that value stands for no colour chosen.
     */
    companion object {
        var bgColor = -123
        var textColor = -123
        var selectedFont = ""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back drops the pending text, so the item being edited stays as it was.
        EditorActivity.pendingText = null
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FontActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try{
            // A missing extra becomes "", which takes the same path as new text.
            intentId = intent.getStringExtra("id") ?: ""
            binding.etText.setText(intentId)
            // A non-empty "id" extra marks editing an existing text; without the extra the text
            // is new.
            if (intentId.isNotEmpty() && EditorActivity.pendingText != null) {
                binding.etText.setText(EditorActivity.pendingText!!.text)
                // The colours start at the item's own, so "next" writes back only what is chosen here
                textColor = EditorActivity.pendingText!!.textColor
                bgColor = EditorActivity.pendingText!!.bgColor
                // Restore the background and font of the text being edited
                CoroutineScope(Dispatchers.Main).launch {
                    run {
                        if (pendingText?.bgColor != -123) {
                            pendingText?.bgColor?.let { binding.etText.setBackgroundColor(it) }
                            bgColor = pendingText!!.bgColor
                        }
                        // An empty fontFamily leaves the default typeface and the current
                        // selectedFont in place.
                        if (pendingText?.fontFamily!!.isNotEmpty()) {
                            val typeFace =
                                Typeface.createFromAsset(assets, "${pendingText?.fontFamily}.ttf")
                            binding.etText.typeface = typeFace
                            selectedFont = pendingText?.fontFamily.toString()
                        }
                    }
                }.invokeOnCompletion { }
                if (EditorActivity.pendingText?.textColor != -123) {
                    EditorActivity.pendingText?.textColor?.let { binding.etText.setTextColor(it) }
                    textColor = EditorActivity.pendingText!!.textColor
                }
            }
            supportActionBar?.hide()
            setupFontList()

            // No dialog id is set on this builder, so its result reaches onColorSelected with an
            // id other than 1 and is taken as the background colour.
            binding.bgTv.setOnClickListener { ColorPickerDialog.newBuilder().setColor(Color.BLACK).setShowAlphaSlider(true).setDialogType(
                ColorPickerDialog.TYPE_CUSTOM).setAllowPresets(false).setColorShape(
                ColorShape.SQUARE).show(this) }
            binding.ivNext.setOnClickListener {
                val text = binding.etText.text.toString().trim()
                // The text is trimmed, so input made only of whitespace shows the toast and the
                // screen stays open.
                if (text.isNotEmpty()){
                    // Editing writes font, text and both colours back to the pending item.
                    if (intentId.isNotEmpty() && EditorActivity.pendingText != null) {
                        EditorActivity.pendingText?.fontFamily = selectedFont
                        EditorActivity.pendingText?.text = text
                        EditorActivity.pendingText?.textColor = textColor
                        EditorActivity.pendingText?.bgColor = bgColor
                        finish()
                    } else {
                        // For new text, a fresh TextEditor replaces pendingText with the current
                        // font and colours. Any colour not picked here is passed as whatever the
                        // companion field already holds.
                        EditorActivity.pendingText = EditorActivity.TextEditor("", text, selectedFont, textColor, bgColor)
                        finish()
                    }
                }else{
                    Toast.makeText(this, "Please enter text to continue", Toast.LENGTH_SHORT).show()
                }
            }
            binding.backBtn.setOnClickListener { onBackPressed() }

            binding.colorTv.setOnClickListener {
                ColorPickerDialog.newBuilder().setDialogId(1).setColor(Color.BLACK).setShowAlphaSlider(true).setDialogType(
                    ColorPickerDialog.TYPE_CUSTOM).setAllowPresets(false).setColorShape(
                    ColorShape.SQUARE).show(this)
            }
        }catch (e:Exception){}
    }

    /**
     * Dialog id 1 belongs to the text-colour button and sets both the text and hint colour. Any
     * other id is treated as the background picker.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        if (dialogId == 1){
            binding.etText.setHintTextColor(color)
            binding.etText.setTextColor(color)
            textColor = color
        }else{
            binding.etText.setBackgroundColor(color)
            bgColor = color
        }
    }

    override fun onDialogDismissed(dialogId: Int) {
    }

}
