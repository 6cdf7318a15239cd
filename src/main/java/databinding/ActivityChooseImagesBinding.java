/*
 * Inflates activity_choose_images without a parent and finds, by id, the back and next views, the
 * count label and three RecyclerViews. Each field holds whatever findViewById returns, which is
 * null if the layout lacks that id. The caller attaches getRoot itself, for example with
 * setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

public final class ActivityChooseImagesBinding {
    private final LinearLayout rootView;
    public final View backBtn;
    public final View ivNext;
    public final TextView tvCountImages;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvImageAlbum;
    public final RecyclerView rvSelected;

    private ActivityChooseImagesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backBtn = rootView.findViewById(R.id.backBtn);
        ivNext = rootView.findViewById(R.id.ivNext);
        tvCountImages = rootView.findViewById(R.id.tvCountImages);
        rvAlbum = rootView.findViewById(R.id.rvAlbum);
        rvImageAlbum = rootView.findViewById(R.id.rvImageAlbum);
        rvSelected = rootView.findViewById(R.id.rvSelected);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChooseImagesBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityChooseImagesBinding((LinearLayout) inflater.inflate(R.layout.activity_choose_images, null, false));
    }
}
