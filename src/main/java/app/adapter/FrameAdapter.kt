/*
 * Shows frame drawables as thumbnails in a RecyclerView, with a checkbox visible only on the row
 * at selectedPosition. Glide loads each drawable resource through the application context. A tap
 * hands the row's index and drawable id to the activity's setEffect. The adapter itself never
 * changes selectedPosition, so the checkmark moves only when outside code sets that field and asks
 * for a rebind.
 */
package app.adapter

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
import app.callbacks.ColorCallback

class FrameAdapter(@JvmField var activity: VideoEditingActivity) : RecyclerView.Adapter<FrameAdapter.ViewHolder>() {
    @JvmField var listener: ColorCallback? = null

    /**
     * Public and starting at 0, which marks the first entry, transparent_frame, as selected until
     * other code changes it.
     */
    @JvmField var selectedPosition = 0
    private val inflater: LayoutInflater
    private val app: MyApplication


    // Your drawable resources
    private val frames = intArrayOf(
        R.drawable.transparent_frame,
        R.drawable.frame1,
        R.drawable.frame2,
        R.drawable.frame3,
        R.drawable.frame4,
        R.drawable.frame5,
        R.drawable.frame6,
        R.drawable.frame7,
        R.drawable.frame8,
        R.drawable.frame9,
        R.drawable.frame10,
        R.drawable.frame11,
        R.drawable.frame12,
        R.drawable.frame13,
        R.drawable.frame14,
        R.drawable.frame15,
        R.drawable.frame16,
        R.drawable.frame17,
        R.drawable.frame18,
        R.drawable.frame19,
        R.drawable.frame20,
        R.drawable.frame21,
        R.drawable.frame22,
    )


    /**
     * The inflater is built once from the activity and reused for every row that
     * onCreateViewHolder creates.
     */
    init {
        inflater = LayoutInflater.from(activity)
        app  = MyApplication.getInstance()
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivThumb)
        val checkBox: CheckBox = view.findViewById(R.id.cbSelect)
        val clickableView: View = view.findViewById(R.id.clickableView)
    }

    override fun getItemCount(): Int {
        var frameSize = 0
        try {
            frameSize = frames.size
        }catch (e:Exception){
            Log.e("TAG-RV", "FrameAdapter:: "+e.message )
        }
        return frameSize
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val frame = frames[position]


        Glide.with(app)
            .load(frame)
            .into(holder.imageView)

        holder.checkBox.visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE

        // Example: tapping row 2 calls setEffect(2, R.drawable.frame2, 4); the index and the
        // resource id both come from the same frames entry.
        holder.clickableView.setOnClickListener {
            activity.setEffect(position,frame,4)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.movie_theme_items, parent, false)
        return ViewHolder(view)
    }
}
