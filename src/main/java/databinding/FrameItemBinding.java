package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvomex.photoslideshow.moviemaker.R;

/** View binding of layout frame_item, a row of the 2D strip (photo, direction, photo, ...). */
public final class FrameItemBinding {
    public final LinearLayout root;
    public final ImageView ivFrame;

    private FrameItemBinding(LinearLayout root) {
        this.root = root;
        ivFrame = root.findViewById(R.id.ivFrame);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent, so the row's root layout_ attributes get no parent params. The cast
     * fails unless the root is a LinearLayout.
     */
    public static FrameItemBinding inflate(LayoutInflater inflater) {
        return new FrameItemBinding((LinearLayout) inflater.inflate(R.layout.frame_item, null, false));
    }
}
