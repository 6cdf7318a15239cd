/*
 * Carries the views of the photo-arrange layout, filled in through the constructor rather than by
 * inflating a layout. The list is a DragRecyclerView, so its rows become reorderable once a
 * DragAdapterBase is set on it. Alongside it sit the ad container, ad text and ad placeholder, the
 * back and next controls and a card view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.photoslideshow.moviemaker.dragRecyclerView.DragRecyclerView;

public final class ActivitySelectedPhotoArrangeBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;
    public final TextView adText;
    public final ImageView backBtn;
    public final TextView bottomText;
    public final DragRecyclerView dragRecyclerView;
    public final FrameLayout adPlaceholder;
    public final TextView ivNext;
    public final CardView cardView;

    /**
     * Four parameters share the TextView type, so they must be passed in the declared order;
     * swapping them still compiles but binds the labels and the next control to the wrong views.
     */
    public ActivitySelectedPhotoArrangeBinding(ConstraintLayout root, LinearLayout adContainer, TextView adText,
            ImageView backBtn, TextView bottomText, DragRecyclerView dragRecyclerView, FrameLayout adPlaceholder,
            TextView ivNext, CardView cardView) {
        this.root = root;
        this.adContainer = adContainer;
        this.adText = adText;
        this.backBtn = backBtn;
        this.bottomText = bottomText;
        this.dragRecyclerView = dragRecyclerView;
        this.adPlaceholder = adPlaceholder;
        this.ivNext = ivNext;
        this.cardView = cardView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
