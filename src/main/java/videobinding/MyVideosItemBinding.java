package videobinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of myvideos_items: one video's thumbnail in My videos; the root is also the tap target. */
public final class MyVideosItemBinding {
    public final ConstraintLayout root;
    public final ImageView myVideos;
    public final ConstraintLayout container;

    /**
     * The views are stored as given. getRoot() returns root, not container.
     */
    public MyVideosItemBinding(ConstraintLayout root, ImageView myVideos, ConstraintLayout container) {
        this.root = root;
        this.myVideos = myVideos;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
