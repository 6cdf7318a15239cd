/*
 * Shows a fixed list of background drawables as thumbnails in a RecyclerView and tracks one
 * selected row, which is marked by a visible checkbox. Glide loads each drawable resource into the
 * row's image, using the application as its context. Tapping a row moves the selection and rebinds
 * only the old and new rows. It then passes the tapped index to the activity's updateBackground,
 * so the activity must read that index in the same order as backgrounds.
 */
package app.adapter

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity

class BackgroundAdapter(editingActivity: VideoEditingActivity) : RecyclerView.Adapter<BackgroundAdapter.ViewHolder>() {
    /**
     * Index of the checked row; it starts at 0, so the first background shows as selected before
     * any tap.
     */
    @JvmField var selectedPosition = 0
    @JvmField var activity : VideoEditingActivity = editingActivity
    @JvmField var listener: OnBackgroundSelectListener? = null

    // Interface for selection callback
    interface OnBackgroundSelectListener {
        fun onBackgroundSelect(drawable: Drawable)
    }


    // Your drawable resources
    @JvmField val backgrounds = intArrayOf(
        R.drawable.bg1,
        R.drawable.bg2,
        R.drawable.bg3,
        R.drawable.bg4,
        R.drawable.bg5,
        R.drawable.bg6,
        R.drawable.bg7,
        R.drawable.bg8,
        R.drawable.bg9,
        R.drawable.bg10,
        R.drawable.bg11,
        R.drawable.bg12,
    )

    private val app: MyApplication = MyApplication.getInstance()

    init {
        Glide.with(editingActivity)
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val imageView: ImageView = view.findViewById(R.id.ivThumb)
        val checkBox: CheckBox = view.findViewById(R.id.cbSelect)
        val clickableView: View = view.findViewById(R.id.clickableView)
    }

    override fun getItemCount(): Int {
        var backgroundsSize = 0
        try {
            backgroundsSize = backgrounds.size
        }catch (e:Exception){
            Log.e("TAG-RV", "BackgroundAdapter:: "+e.message )
        }
        return backgroundsSize
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val background = backgrounds[position]

            // Set checkbox visibility
            holder.checkBox.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE

            Glide.with(app)
                .load(background)
                .into(holder.imageView)

            // Example: with row 0 selected, tapping row 3 sets selectedPosition to 3 and rebinds
            // rows 0 and 3, which hides the checkbox on 0 and shows it on 3. Tapping the row that
            // is already selected rebinds it twice and keeps it selected.
            holder.clickableView.setOnClickListener {
                val previousSelectedPosition = selectedPosition
                selectedPosition = position

                // Update only affected items
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)

                // Notify the activity of the selected background

                activity.updateBackground(position)
            }
        } catch (e: Exception) {
            Log.e("TAG-GLIDE", "BGAdapter:: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.movie_theme_items, parent, false)
        )
    }

}
