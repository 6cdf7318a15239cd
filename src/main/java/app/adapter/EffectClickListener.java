/*
 * Handles a tap on an effect tile of MoreEffectAdapter: only odd positions act, recording the
 * position in AppState.effectIndex and passing the tile's ImageData to the adapter's
 * onItemClickListener.
 */
package app.adapter;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import app.callbacks.ImageListObserver;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class EffectClickListener implements View.OnClickListener {
    public final int position;
    public final MoreEffectAdapter adapter;
    public final ImageData imageData;

    @Override
    public final void onClick(View view) {
        int position = this.position;
        MoreEffectAdapter adapter = this.adapter;
        ImageData imageData = this.imageData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(imageData, "$data");
        // Even positions do nothing, so a tap at position 4 is ignored while a tap at position 3
        // sets effectIndex to 3.
        if (position % 2 != 0) {
            AppState.effectIndex = position;
            ImageListObserver<Object> imageListObserver = adapter.onItemClickListener;
            if (imageListObserver != null) {
                imageListObserver.onItemClick(imageData);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
            }
        }
    }

    public EffectClickListener(int position, MoreEffectAdapter adapter, ImageData imageData) {
        this.position = position;
        this.adapter = adapter;
        this.imageData = imageData;
    }
}
