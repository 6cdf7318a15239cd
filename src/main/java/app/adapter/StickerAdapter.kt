/*
 * Shows the bitmap of each StickerModel in a RecyclerView and reports the index of a tapped row
 * through EffectSelectCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.model.StickerModel
import app.callbacks.EffectSelectCallback

/**
 * getItemCount and onBindViewHolder read this list on every call, so whoever changes it must
 * notify the adapter before the next layout pass.
 */
class StickerAdapter(private var stickers: ArrayList<StickerModel>) :
    RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

    var listener: EffectSelectCallback? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivStickerImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sticker_row_item,parent,false))
    }

    override fun getItemCount(): Int {
        return stickers.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bitmap is set directly, without a loader, and the listener receives the position as
        // bound here.
        holder.imageView.setImageBitmap(stickers[position].bitmap)
        holder.imageView.setOnClickListener {
            listener?.onEffectSelected(position)
        }
    }

}
