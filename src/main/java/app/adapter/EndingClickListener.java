/*
 * Handles a tap on an ending row: stores the position captured at bind time as the adapter's
 * selection, reports the holder's current position with the tag "end", then redraws all rows.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.ImageListObserver;

public final class EndingClickListener implements View.OnClickListener {
    public final EndingAdapter adapter;
    public final int position;
    public final EndingAdapter.EndingViewHolder holder;

    public EndingClickListener(EndingAdapter adapter, int position, EndingAdapter.EndingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EndingAdapter adapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        adapter.selectedPosition = position;

        // Notify the listener about the selected ending
        ImageListObserver<Object> observer = adapter.listener;
        if (observer != null) {
            // getAdapterPosition can differ from the captured position if the list changed after
            // binding, and is -1 while the holder has no position.
            observer.onStatus(holder.getAdapterPosition(), "end");
            adapter.notifyDataSetChanged();
        } else {
            // A tap with no listener set throws here instead of being ignored.
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListner");
            throw null;
        }
    }
}
