package com.google.android.material.datepicker;

import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.EditorActivity;

/**
 * The app's own click handlers, merged into one class under a library name; kind picks the
 * handler and target is the screen it acts on.
 */
public final class r_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // A tap on the editor's canvas outside the layers: hide the bars and the layer
                // frames.
                EditorActivity editor = (EditorActivity) target;
                editor.hideControls();
                editor.deselectAllStickers();
                return;
            }
            default:
        }
    }
}
