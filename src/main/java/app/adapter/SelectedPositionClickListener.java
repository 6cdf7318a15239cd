/*
 * Handles a tap on a start-slide row. It records the bound position as the adapter's selection,
 * reports the holder's current adapter position to onItemClickListener, and redraws so the
 * selection indicator moves.
 */
package app.adapter;

import android.view.View;

import app.callbacks.ImageListObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedPositionClickListener implements View.OnClickListener {
    public final StartSlideAdapter adapter;
    public final int position;
    public final StartSlideAdapter.StartSlideViewHolder holder;

    public SelectedPositionClickListener(StartSlideAdapter startSlideAdapter, int i, StartSlideAdapter.StartSlideViewHolder startSlideViewHolder) {
        this.adapter = startSlideAdapter;
        this.position = i;
        this.holder = startSlideViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StartSlideAdapter adapter = this.adapter;
        // Captured at bind time; the holder's getAdapterPosition below is read at click time, so
        // the two can differ if rows have moved.
        int position = this.position;
        StartSlideAdapter.StartSlideViewHolder holder = this.holder;
        adapter.selectedPosition = position;
        ImageListObserver<Object> imageListObserver = adapter.onItemClickListener;
        if (imageListObserver == null) {
            // An unset listener throws here, after selectedPosition has already changed.
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListner");
            throw null;
        }
        // Passes the row's position with the tag "start", then redraws the rows.
        imageListObserver.onStatus(holder.getAdapterPosition(), "start");
        adapter.notifyDataSetChanged();
    }
}
