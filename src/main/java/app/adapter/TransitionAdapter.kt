/*
 * Lists fourteen transition icons in a RecyclerView and reports the index of a tapped row through
 * EffectSelectCallback, keeping no selection of its own.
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

class TransitionAdapter(
    var context: Context
) :
    RecyclerView.Adapter<TransitionAdapter.ViewHolder>() {
    var listener: EffectSelectCallback? = null

    /**
     * The listener receives the array index, so this order fixes which transition each index
     * names; inserting an entry shifts every index after it.
     */
    private val icons =
        arrayOf(
            R.drawable.daimond_out,
            R.drawable.daimond_in,
            R.drawable.circle_out,
            R.drawable.circle_in,
            R.drawable.square_out,
            R.drawable.square_in,
            R.drawable.skew_right_open,
            R.drawable.skew_left_close,
            R.drawable.circle_left_up,
            R.drawable.circle_right_bottom,
            R.drawable.pin_wheel,
            R.drawable.four_train,
            R.drawable.vertical_ran,
            R.drawable.rect_rand
        )

    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivImage)
    }

    /**
     * Every row uses the same view type, so onCreateViewHolder ignores viewType and any holder can
     * be recycled for any position.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.two_d_list_effect_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Loads the icon from the context's resources with no theme; without a listener, taps do
        // nothing.
        val drawable = ResourcesCompat.getDrawable(context.resources,icons[position],null)

        holder.imageView.setImageDrawable(drawable)
        holder.imageView.setOnClickListener {
            listener?.onEffectSelected(position)
        }
    }

}
