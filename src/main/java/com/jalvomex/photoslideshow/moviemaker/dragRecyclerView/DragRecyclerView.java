/*
 * Adds drag-and-swipe reordering to a RecyclerView. Field initialisers build the callback and
 * ItemTouchHelper before the constructor body runs, so the helper exists when it is attached.
 * setAdapter hands a DragAdapterBase to the callback and gives the adapter a reference to this
 * view. Setting an adapter of any other type leaves the callback holding its previous adapter.
 */
package com.jalvomex.photoslideshow.moviemaker.dragRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import drag.DragAdapterBase;
import drag.DragTouchHelperCallback;

/**
 * A RecyclerView whose rows can be dragged and swiped through its own ItemTouchHelper; a
 * DragAdapterBase set on it gets the moves.
 */
public class DragRecyclerView extends RecyclerView {
    private final DragTouchHelperCallback touchHelperCallback = new DragTouchHelperCallback();
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here with null attrs, so the helper is attached
        // once, whichever constructor is used.
        itemTouchHelper.attachToRecyclerView(this);
    }

    public DragTouchHelperCallback getTouchHelperCallback() {
        return touchHelperCallback;
    }

    /**
     * Starts a drag of the given row directly through the same helper that handles touch moves.
     */
    public void startDrag(ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DragAdapterBase) {
            ((DragAdapterBase) adapter).recyclerView = this;
            touchHelperCallback.adapter = (DragAdapterBase) adapter;
        }
    }
}
