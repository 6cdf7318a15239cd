/*
 * Holds the four views of one grid cell, passed in already found; the constructor only stores
 * them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Binding of layout item_folder_images: one picture in the picker's grid. */
public final class ItemFolderImagesBinding {
    public final RelativeLayout root;
    public final View clickableView;
    public final ImageView imageView1;
    public final ImageView ivDone;

    /**
     * Arguments go into fields of the same name, in declaration order. A null argument leaves that
     * field null.
     */
    public ItemFolderImagesBinding(RelativeLayout root, View clickableView, ImageView imageView1, ImageView ivDone) {
        this.root = root;
        this.clickableView = clickableView;
        this.imageView1 = imageView1;
        this.ivDone = ivDone;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
