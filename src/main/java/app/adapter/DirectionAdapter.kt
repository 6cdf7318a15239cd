/*
 * Lists eight direction icons in a RecyclerView and reports the index of a tapped row through
 * EffectSelectCallback; the adapter keeps no selection state.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.photoslideshow.moviemaker.R
import app.callbacks.EffectSelectCallback

class DirectionAdapter(private val context: Context) :
    RecyclerView.Adapter<DirectionAdapter.ViewHolder>() {

    var listener: EffectSelectCallback? = null

    /**
     * Each row shows icons[position], and that same position is what the listener receives, so
     * reordering this array changes which index each direction reports.
     */
    private val icons = arrayOf(
        R.drawable.left, R.drawable.right, R.drawable.up1, R.drawable.bottom,
        R.drawable.topleft, R.drawable.topright1, R.drawable.bottomleft, R.drawable.bottomright
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.two_d_list_effect_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loads the drawable from the context's resources with no theme.
        val drawable = ResourcesCompat.getDrawable(context.resources,icons[position],null)
        holder.imageView.setImageDrawable(drawable)
        // With no listener set, a tap does nothing.
        holder.imageView.setOnClickListener { listener?.onEffectSelected(position) }
    }

    override fun getItemCount(): Int = icons.size
}
