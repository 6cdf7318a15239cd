/*
 * Listens on a row's drag handle. On the first finger-down it asks the adapter's DragRecyclerView
 * to drag that row's holder, but only when the adapter allows dragging and has its list set.
 */
package drag;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging a row as soon as its drag handle is touched.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final DragAdapterBase adapter;
    public final BaseViewHolder holder;

    public DragTouchListener(DragAdapterBase adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Reacts only to the initial down. Later moves and the up go on to the list's own drag
        // handling.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter.dragEnabled && adapter.recyclerView != null) {
            adapter.recyclerView.startDrag(holder);
            // Consuming the down keeps the handle's own click handling from taking the gesture.
            return true;
        }
        return false;
    }
}
