/*
 * Serves as one click listener for three adapters, with the branch chosen by an integer type fixed
 * at construction: 0 for a background row, 1 for a music row, and any other value for a 2D effect
 * item. The viewHolder field holds a ViewHolder for types 0 and 1 and an ImageData for the effect
 * case, and each branch casts the adapter and that field to match, so a wrong type throws
 * ClassCastException on click. Types 0 and 1 store the clicked position in the adapter's
 * selectedPosition, while the effect branch writes it to AppState.slotIndex.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chooser.ChooserState;

import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import app.callbacks.ImageListObserver;

import kotlin.jvm.internal.Intrinsics;

import state.AppState;

public final class DispatchingClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * Typed Object so it can hold either a ViewHolder or, for effects, an ImageData.
     */
    public final Object viewHolder;
    public final int type;

    // Generic delegate for adapter click listeners.
    public DispatchingClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int type) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.type = type;
    }

    // Specialized delegate for TwoDEffectAdapter. Constant type 2.
    public DispatchingClickListener(int position, TwoDEffectAdapter adapter, ImageData imageData) {
        this.type = 2;
        this.position = position;
        this.adapter = adapter;
        this.viewHolder = imageData;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // BackgroundAdapter.ViewHolder click.
                BackgroundAdapter adapter = (BackgroundAdapter) this.adapter;
                int position = this.position;
                BackgroundAdapter.ViewHolder holder = (BackgroundAdapter.ViewHolder) this.viewHolder;
                // The selection is stored before the redraw at the end, so the rebind sees the new
                // row.
                adapter.selectedPosition = position;
                Context context = adapter.activity;
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                        adapter.backgrounds[position]);
                // Decodes the full resource, then scales it to a fixed 720 by 480 without
                // filtering and without keeping the aspect ratio, and keeps the result in
                // ChooserState.
                ChooserState.backgroundBitmap = Bitmap.createScaledBitmap(bitmap, 720, 480, false);
                BackgroundAdapter.OnBackgroundSelectListener listener = adapter.listener;
                // Throws if no background listener was set, after ChooserState has already been
                // updated.
                Intrinsics.checkNotNull(listener);
                // The listener receives the row's current drawable, not the rescaled bitmap.
                Drawable drawable = holder.imageView.getDrawable();
                listener.onBackgroundSelect(drawable);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                // MusicAdapter.MusicHolder click.
                MusicAdapter adapter = (MusicAdapter) this.adapter;
                int position = this.position;
                MusicAdapter.MusicHolder holder = (MusicAdapter.MusicHolder) this.viewHolder;
                adapter.selectedPosition = position;
                // A visible play icon means nothing is playing, so this row's track starts.
                if (holder.binding.playIv.getVisibility() == View.VISIBLE) {
                    adapter.playTrack(adapter.selectedPosition);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Otherwise a track is playing, so the player is stopped, reset and released, and
                // the field is set to null; each step re-reads the field and skips it if it is
                // null.
                adapter.isPlaying = false;
                MediaPlayer player = adapter.mediaPlayer;
                if (player != null) {
                    player.stop();
                    MediaPlayer player2 = adapter.mediaPlayer;
                    if (player2 != null) {
                        player2.reset();
                    }
                    MediaPlayer player3 = adapter.mediaPlayer;
                    if (player3 != null) {
                        player3.release();
                    }
                    adapter.mediaPlayer = null;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // TwoDEffectAdapter image effect click.
                int position = this.position;
                TwoDEffectAdapter adapter = (TwoDEffectAdapter) this.adapter;
                ImageData imageData = (ImageData) this.viewHolder;
                // Even positions return without doing anything; for example, position 3 is stored
                // and sent, while position 4 is ignored.
                if (position % 2 == 0) {
                    return;
                }
                AppState.slotIndex = position;
                ImageListObserver<Object> listener = adapter.listener;
                if (listener == null) {
                    // Throws when listener was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onItemSelected(imageData);
                return;
            }
        }
    }
}
