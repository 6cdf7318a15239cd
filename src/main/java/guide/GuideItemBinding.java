package guide;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of overlays_items (one cell of the editor's overlay strip); the int is the merged-class tag, 7. */
public final class GuideItemBinding {
    private final ConstraintLayout root;
    public final View selectIcon;
    public final View image;

    /**
     * The tag argument is dropped. root stays private and is reached through getRoot().
     */
    public GuideItemBinding(ConstraintLayout root, ImageView selectIcon, ImageView image, int tag) {
        this.root = root;
        this.selectIcon = selectIcon;
        this.image = image;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
