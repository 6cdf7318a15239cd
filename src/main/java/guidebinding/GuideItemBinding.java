package guidebinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of item_guide, one guide page: its text and its image. */
public final class GuideItemBinding {
    private final ConstraintLayout rootView;
    public final TextView detailsTv;
    public final ShapeableImageView imageIv;

    /** kind is the merged-binding selector the adapter passes (6 = item_guide). */
    public GuideItemBinding(ConstraintLayout rootView, TextView detailsTv, ShapeableImageView imageIv, int kind) {
        // kind only selects this binding and is not stored. The root stays private behind
        // getRoot().
        this.rootView = rootView;
        this.detailsTv = detailsTv;
        this.imageIv = imageIv;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
