/*
 * Handles a tap on one overlay row: it tells the adapter's callback which position was chosen,
 * stores that position as the shared active mode and rebinds every row.
 */
package app.adapter;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;

import app.callbacks.ImageListObserver;

public final class OverlayClickListener implements View.OnClickListener {
    public final OverlayAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        ImageListObserver<Object> callback = owner.callback;
        if (callback != null) {
            callback.onStatus(position, "");
        }

        EditorActivity.activeMode = position;
        // A full refresh is needed because two rows change: the old marked row and the new one.
        owner.notifyDataSetChanged();
    }

    public OverlayClickListener(OverlayAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
