/*
 * Holds the views of one picked-photo row, passed in already found, so an adapter reads them as
 * fields and getRoot returns the row's top layout.
 */
package imagebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Binding of layout item_selected_image: one picked photo in the picker's strip. */
public final class SelectedImageBinding {
    public final RelativeLayout root;
    /**
     * Typed as a plain View, so any widget kind can serve as the tap area.
     */
    public final View clickableView;
    public final ImageView ivDelete;
    public final ImageView ivImage;

    public SelectedImageBinding(RelativeLayout root, View clickableView, ImageView ivDelete, ImageView ivImage) {
        this.root = root;
        this.clickableView = clickableView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
