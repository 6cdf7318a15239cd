/*
 * Groups the music sheet's views so the sheet's code reaches them through fields. Twelve views,
 * the root among them, come in through the constructor. The progress view and the container are
 * found by id under the root afterwards, so they depend on the root already being the inflated
 * layout.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalvomex.photoslideshow.moviemaker.R;

/** The music sheet's views (layout bottom_sheet_fragment). */
public final class BottomSheetFragmentBinding {
    public final ConstraintLayout root;
    /**
     * One declaration covers seven text views, and each is set from the constructor argument of
     * the same name.
     */
    public final TextView audioNameTv, btnGallery, closeTv, fromToTv, noSongTv, select, trimTv;
    public final ImageView ivBack;
    public final RecyclerView musicRecyclerView;
    public final CrystalRangeSeekbar rangeSeekbar;
    public final CardView trimCard;
    public final ProgressBar progressView;
    public final FrameLayout container;

    public BottomSheetFragmentBinding(ConstraintLayout root, TextView audioNameTv, TextView btnGallery,
            TextView closeTv, TextView fromToTv, ImageView ivBack, RecyclerView musicRecyclerView,
            TextView noSongTv, CrystalRangeSeekbar rangeSeekbar, TextView select, CardView trimCard,
            TextView trimTv) {
        this.root = root;
        this.audioNameTv = audioNameTv;
        this.btnGallery = btnGallery;
        this.closeTv = closeTv;
        this.fromToTv = fromToTv;
        this.ivBack = ivBack;
        this.musicRecyclerView = musicRecyclerView;
        this.noSongTv = noSongTv;
        this.rangeSeekbar = rangeSeekbar;
        this.select = select;
        this.trimCard = trimCard;
        this.trimTv = trimTv;
        // These two are looked up under root rather than passed in; findViewById gives null when
        // no view with that id is in the layout, so these fields can be null.
        progressView = root.findViewById(R.id.progressView);
        container = root.findViewById(R.id.container);
    }

    /**
     * Returns the same view as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
