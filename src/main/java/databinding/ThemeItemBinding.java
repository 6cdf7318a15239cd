package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** View binding of layout movie_theme_items, a row of the 3D theme, frame and background lists. */
public final class ThemeItemBinding {
    public final CardView root;
    public final CheckBox cbSelect;
    public final View clickableView;
    public final ImageView ivThumb;

    /**
     * Only stores the four views it is given. Nothing is looked up or checked for null.
     */
    public ThemeItemBinding(CardView root, CheckBox cbSelect, View clickableView, ImageView ivThumb) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.clickableView = clickableView;
        this.ivThumb = ivThumb;
    }

    public CardView getRoot() {
        return root;
    }
}
