/*
 * Lists a fixed set of ending drawables and marks the one at selectedPosition with a visible
 * indicator. A tap goes through EndingClickListener, which stores the new position, reports it to
 * listener and redraws every row, so listener must be assigned before the first tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

import databinding.EndingItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ImageListObserver;

public final class EndingAdapter extends RecyclerView.Adapter {

    /**
     * Row order follows this array: position 0 shows the first id, and getItemCount returns its
     * length, 23.
     */
    public final int[] endingIds = {R.drawable.ic_end_22, R.drawable.ic_end_23, R.drawable.ic_end_24, R.drawable.ic_end_25, R.drawable.ic_end_1, R.drawable.ic_end_2, R.drawable.ic_end_3, R.drawable.ic_end_4, R.drawable.ic_end_5, R.drawable.ic_end_6, R.drawable.ic_end_7, R.drawable.ic_end_8, R.drawable.ic_end_9, R.drawable.ic_end_10, R.drawable.ic_end_11, R.drawable.ic_end_12, R.drawable.ic_end_13, R.drawable.ic_end_14, R.drawable.ic_end_15, R.drawable.ic_end_16, R.drawable.ic_end_17, R.drawable.ic_end_18, R.drawable.ic_end_19};

    /**
     * Starts at 0, so the first ending shows as chosen until a row is tapped.
     */
    public int selectedPosition = 0;
    public ImageListObserver<Object> listener;

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        EndingItemBinding inflate = EndingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new EndingViewHolder(inflate);
    }

    public int getItemCount() {
        return endingIds.length;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so selected and
        // unselected rows stay the same size.
        if (selectedPosition == i) {
            ((EndingViewHolder) viewHolder).binding.selectedIndicator.setVisibility(View.VISIBLE);
        } else {

            ((EndingViewHolder) viewHolder).binding.selectedIndicator.setVisibility(View.INVISIBLE);
        }

        ((EndingViewHolder) viewHolder).binding.ivEnding.setImageResource(endingIds[i]);

        ((EndingViewHolder) viewHolder).binding.clickView.setOnClickListener(new EndingClickListener(this, i, (EndingViewHolder) viewHolder));
    }

    public static final class EndingViewHolder extends RecyclerView.ViewHolder {
        public EndingItemBinding binding;

        public EndingViewHolder(EndingItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
