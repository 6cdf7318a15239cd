/*
 * Shows 24 fixed start-slide drawables in a RecyclerView, one row each, with an indicator visible
 * only on the row whose index equals selectedPosition. Taps go through
 * SelectedPositionClickListener, which updates selectedPosition, reports the position to
 * onItemClickListener and redraws all rows. selectedPosition starts at 0, so the first drawable
 * shows as selected before any tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

import databinding.EndingItemBinding;

import app.callbacks.ImageListObserver;

public final class StartSlideAdapter extends RecyclerView.Adapter {
    /**
     * Row order follows this array, not the resource numbering; for example, row 0 shows
     * ic_start_10 and row 13 shows ic_start_1.
     */
    public final int[] drawableIds;
    /**
     * Must be set before any row is tapped, or the click listener throws.
     */
    public ImageListObserver<Object> onItemClickListener;
    public int selectedPosition;

    public StartSlideAdapter() {
        int[] iArr = new int[24];
        iArr[0] = R.drawable.ic_start_10;
        iArr[1] = R.drawable.ic_start_21;
        iArr[2] = R.drawable.ic_start_22;
        iArr[3] = R.drawable.ic_start_23;
        iArr[4] = R.drawable.ic_start_25;
        iArr[5] = R.drawable.ic_start_2;
        iArr[6] = R.drawable.ic_start_3;
        iArr[7] = R.drawable.ic_start_4;
        iArr[8] = R.drawable.ic_start_5;
        iArr[9] = R.drawable.ic_start_6;
        iArr[10] = R.drawable.ic_start_7;
        iArr[11] = R.drawable.ic_start_8;
        iArr[12] = R.drawable.ic_start_9;
        iArr[13] = R.drawable.ic_start_1;
        iArr[14] = R.drawable.ic_start_11;
        iArr[15] = R.drawable.ic_start_12;
        iArr[16] = R.drawable.ic_start_13;
        iArr[17] = R.drawable.ic_start_14;
        iArr[18] = R.drawable.ic_start_15;
        iArr[19] = R.drawable.ic_start_16;
        iArr[20] = R.drawable.ic_start_17;
        iArr[21] = R.drawable.ic_start_18;
        iArr[22] = R.drawable.ic_start_19;
        iArr[23] = R.drawable.ic_start_20;
        this.drawableIds = iArr;
    }

    public static final class StartSlideViewHolder extends RecyclerView.ViewHolder {
        public EndingItemBinding binding;

        public StartSlideViewHolder(EndingItemBinding endingItemBinding) {
            super(endingItemBinding.root);
            this.binding = endingItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.drawableIds.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StartSlideViewHolder startSlideViewHolder = (StartSlideViewHolder) viewHolder;
        // INVISIBLE keeps the mark's space, so rows don't shift when the selection moves.
        startSlideViewHolder.binding.selectedIndicator.setVisibility(this.selectedPosition == i ? View.VISIBLE : View.INVISIBLE);
        // i stays within 0 to 23 because getItemCount returns the array length.
        startSlideViewHolder.binding.ivEnding.setImageResource(this.drawableIds[i]);
        // A new listener on each bind captures this row's index, so a recycled holder reports the
        // row it now shows.
        startSlideViewHolder.binding.clickView.setOnClickListener(new SelectedPositionClickListener(this, i, startSlideViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        EndingItemBinding binding = EndingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StartSlideViewHolder(binding);
    }
}
