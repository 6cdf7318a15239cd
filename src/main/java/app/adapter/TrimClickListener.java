/*
 * One click listener serves two adapters through kind: kind 0 handles the trim icon of a
 * MusicAdapter row, and any other kind forwards the position to a DirectionAdapter's selection
 * callback.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.EffectSelectCallback;
import app.callbacks.ImageListObserver;
import kotlin.jvm.internal.Intrinsics;

public final class TrimClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        switch (kind) {
            case 0:
                MusicAdapter musicAdapter = (MusicAdapter) adapter;
                // The order matters: the row is selected, TRIM is reported and the track is played
                // before the redraw. playTrack has then set isPlaying, so the row is drawn checked
                // with the stop icon when playback started.
                musicAdapter.selectedPosition = position;
                Toast.makeText(musicAdapter.context, "Click", Toast.LENGTH_SHORT).show();
                ImageListObserver<Object> imageListObserver = musicAdapter.clickListener;
                if (imageListObserver != null) {
                    imageListObserver.onItemAction(position, "TRIM");
                }
                musicAdapter.playTrack(position);
                musicAdapter.notifyDataSetChanged();
                return;
            default:
                EffectSelectCallback effectSelectCallback = ((DirectionAdapter) adapter).getListener();
                // If the DirectionAdapter's callback is unset, the tap throws, naming
                // eventListener.
                if (effectSelectCallback != null) {
                    effectSelectCallback.onEffectSelected(position);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
        }
    }

    /**
     * kind must match the adapter's class, or the cast in onClick fails on tap.
     */
    public TrimClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
