package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvomex.photoslideshow.moviemaker.R;

/** View binding of layout effect_item, a row of the "more" strip (photo, mask, photo, ...). */
public final class EffectItemBinding {
    public final LinearLayout root;
    public final ImageView imageView;

    private EffectItemBinding(LinearLayout root) {
        this.root = root;
        imageView = root.findViewById(R.id.imageView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent, so the row's root layout_ attributes get no parent params. The cast
     * fails unless the root is a LinearLayout.
     */
    public static EffectItemBinding inflate(LayoutInflater inflater) {
        return new EffectItemBinding((LinearLayout) inflater.inflate(R.layout.effect_item, null, false));
    }
}
