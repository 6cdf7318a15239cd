package drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper rules of a DragRecyclerView: rows move in all directions; force also lets a long
 * press start a drag anywhere on a row; swipeEnabled lets a row be swiped away.
 */
public class DragTouchHelperCallback extends ItemTouchHelper.Callback {
    public boolean force;
    public boolean swipeEnabled;
    public DragAdapterBase adapter;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipes go sideways only, and only when swipeEnabled is on. A value of 0 gives no swipe
        // direction at all.
        int swipeFlags = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took place, so the dragged row goes on
        // from the target's position.
        adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag or swipe has ended. super resets the row's view before the adapter
        // hears that the gesture is over.
        super.clearView(recyclerView, viewHolder);
        adapter.onDragFinished();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // When this is off, a drag starts only through startDrag, as DragTouchListener calls it.
        return force;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }
}
