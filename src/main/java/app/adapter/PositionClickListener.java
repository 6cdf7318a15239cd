/*
 * Forwards a sticker row tap to the StickerAdapter's effect callback, passing the row position
 * captured at bind time; with no callback set, the tap does nothing.
 */
package app.adapter;

import android.view.View;

import app.callbacks.EffectSelectCallback;

public final class PositionClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public PositionClickListener(StickerAdapter stickerAdapter, int i) {
        this.adapter = stickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter adapter = this.adapter;
        int position = this.position;
        EffectSelectCallback callback = adapter.getListener();
        if (callback != null) {
            callback.onEffectSelected(position);
        }
    }
}
