package drag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorCallback;

import com.jalvomex.photoslideshow.moviemaker.R;

/**
 * A row of a drag list: its drag handle, and its remove (action 1) and edit (action 2) marks, which
 * report to the screen's itemActionCallback.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * This callback is static and shared by every row of every drag list. Whichever screen set it
     * last receives all clicks.
     */
    public static ColorCallback itemActionCallback;
    public View dragHandle;

    public BaseViewHolder(View view) {
        super(view);
        dragHandle = view.findViewById(R.id.dragHandle);
        // Action 1 is remove and action 2 is edit. A row without one of these marks just gets no
        // listener for it.
        onAction(view.findViewById(R.id.ivDelete), 1);
        onAction(view.findViewById(R.id.ivEdit), 2);
        // A click on the row itself passes only the view, with no position, and is not skipped
        // while the row has no adapter position.
        view.setOnClickListener(v -> {
            if (itemActionCallback != null) {
                itemActionCallback.onColorPreview(v);
            }
        });
    }

    private void onAction(View view, int action) {
        if (view != null) {
            view.setOnClickListener(v -> {
                // A row that is being removed or animated has no adapter position. Its mark clicks
                // are dropped instead of reporting -1.
                if (itemActionCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemActionCallback.onColorSelected(v, getAdapterPosition(), action);
                }
            });
        }
    }
}
