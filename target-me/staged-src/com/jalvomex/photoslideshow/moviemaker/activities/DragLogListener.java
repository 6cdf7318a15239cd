package com.jalvomex.photoslideshow.moviemaker.activities;

import android.util.Log;

import drag.DragEventListener;

/**
 * Only logs drop and swipe positions; it does not change the photo order.
 */
public final class DragLogListener extends DragEventListener {

    @Override
    public final void onDrop(int fromPosition, int toPosition) {
        Log.e("drag", "onDrop " + fromPosition + " -> " + toPosition);
    }

    @Override
    public final void onSwiped(int fromPosition) {
        Log.e("drag", "onSwiped " + fromPosition);
    }
}
