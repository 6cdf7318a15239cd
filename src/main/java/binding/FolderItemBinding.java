/*
 * Holds the views of one gallery folder entry, so the code that fills the folder strip reaches the
 * checkbox, thumbnail and name through fields instead of finding them by id.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of layout item_folder: one gallery folder in the picker's folder strip. */
public final class FolderItemBinding {
    public final RelativeLayout root;
    public final CheckBox checkBox;
    public final View clickableView;
    public final ShapeableImageView imageView;
    public final TextView textView;

    /**
     * Stores the views as given and looks nothing up, so every argument must come from the same
     * inflated item.
     */
    public FolderItemBinding(RelativeLayout root, CheckBox checkBox, View clickableView, ShapeableImageView imageView,
            TextView textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.clickableView = clickableView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
