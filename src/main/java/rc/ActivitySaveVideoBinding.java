/*
 * Inflates activity_save_video and wraps its root, which must be a LinearLayout or the cast in
 * inflate fails.
 */
package rc;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvomex.photoslideshow.moviemaker.R;

/** Binding of activity_save_video (PlaySaveVideoActivity looks its views up by id). */
public final class ActivitySaveVideoBinding {
    public final LinearLayout root;

    private ActivitySaveVideoBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * The null parent with attachToRoot false returns the layout unattached, for the caller to
     * place.
     */
    public static ActivitySaveVideoBinding inflate(LayoutInflater inflater) {
        return new ActivitySaveVideoBinding((LinearLayout) inflater.inflate(R.layout.activity_save_video, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
