/*
 * Passes the video path of the tapped row to MyVideosAdapter's listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StringItemClickListener implements View.OnClickListener {
    public final MyVideosAdapter adapter;
    public final MyVideosAdapter.MyVideosViewHolder holder;

    public StringItemClickListener(MyVideosAdapter adapter, MyVideosAdapter.MyVideosViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MyVideosAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The listener is used without a null check, so it must be set before any tap.
        MyVideosAdapter.OnVideoClickListener listener = adapter.listener;
        // The position is read from the holder at tap time, not at bind, so the path follows the
        // row's current place in videoPaths.
        String path = adapter.videoPaths.get(holder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(path, "arrayList[holder.adapterPosition]");
        listener.onVideoSelected(path);
    }
}
