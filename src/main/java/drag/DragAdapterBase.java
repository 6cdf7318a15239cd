package drag;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.dragRecyclerView.DragRecyclerView;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

/**
 * An adapter over MyApplication.selectedImages whose rows can be dragged to a new place (which
 * reorders that list) or swiped away (which removes the photo).
 */
public abstract class DragAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The application instance is fetched once, when the adapter is created.
     */
    public final MyApplication application = MyApplication.Companion.getInstance();
    public boolean dragEnabled;
    /** The list this adapter is attached to; DragRecyclerView sets it. */
    public DragRecyclerView recyclerView;
    public DragEventListener dragListener;
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public DragAdapterBase(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list. Any change made elsewhere needs a notify
        // call, or the RecyclerView falls out of step with the list.
        return application.selectedImages.size();
    }

    public void onItemMoved(int fromPosition, int toPosition) {
        // A drag calls this once per step, and only the first step records the start. For steps
        // 0→1, 1→2 and 2→3, the drop reports (0, 3).
        if (dragFrom == RecyclerView.NO_POSITION) {
            dragFrom = fromPosition;
        }
        dragTo = toPosition;
        // Each step is a single remove and insert. For example, moving 0→1 turns [A, B, C] into
        // [B, A, C].
        ImageData moved = application.selectedImages.remove(fromPosition);
        application.selectedImages.add(toPosition, moved);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void onItemSwiped(int position) {
        // The list is changed before notifyItemRemoved, so the count the adapter reports already
        // matches the notice.
        application.removeSelectedImage(position);
        notifyItemRemoved(position);
        if (dragListener != null) {
            dragListener.onSwiped(position);
        }
    }

    /** The drag ended: the listener hears where the item started and where it was dropped. */
    public void onDragFinished() {
        // A drag with no move never sets dragFrom, so no drop is reported.
        if (dragFrom != RecyclerView.NO_POSITION && dragListener != null) {
            dragListener.onDrop(dragFrom, dragTo);
        }
        // Resetting both marks makes the next drag record its own start.
        dragFrom = RecyclerView.NO_POSITION;
        dragTo = RecyclerView.NO_POSITION;
    }
}
