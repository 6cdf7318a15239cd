/*
 * Inflates one strip row under its parent without attaching it. It then finds the selection mark,
 * the picture and the separate click area inside that row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvomex.photoslideshow.moviemaker.R;

/** View binding of layout ending_item, the row of the start and end slide strips. */
public final class EndingItemBinding {
    public final View root;
    public final View selectedIndicator;
    public final ImageView ivEnding;
    public final View clickView;

    private EndingItemBinding(View root) {
        this.root = root;
        selectedIndicator = root.findViewById(R.id.selectedIndicator);
        ivEnding = root.findViewById(R.id.ivEnding);
        clickView = root.findViewById(R.id.clickView);
    }

    public View getRoot() {
        return root;
    }

    public static EndingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent gives the row the parent's LayoutParams. attachToRoot false matters: with
        // true, inflate returns the parent, and RecyclerView rejects a row that already has a
        // parent.
        return new EndingItemBinding(inflater.inflate(R.layout.ending_item, parent, false));
    }
}
