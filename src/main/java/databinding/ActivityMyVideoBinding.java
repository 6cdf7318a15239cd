/*
 * Carries the views of activity_my_video as public final fields set through the constructor: the
 * back image, the video list, the noVideoLL layout and the ad placeholder frame. Nothing is
 * inflated or looked up here, and getRoot returns the same object as the public root field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_my_video (MyVideoActivity looks the views up itself). */
public final class ActivityMyVideoBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAdplaceholder;
    public final ImageView ivBack;
    public final RecyclerView myVideosRecycler;
    public final LinearLayout noVideoLL;

    public ActivityMyVideoBinding(ConstraintLayout root, FrameLayout flAdplaceholder, ImageView ivBack,
            RecyclerView myVideosRecycler, LinearLayout noVideoLL) {
        this.root = root;
        this.flAdplaceholder = flAdplaceholder;
        this.ivBack = ivBack;
        this.myVideosRecycler = myVideosRecycler;
        this.noVideoLL = noVideoLL;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
