package fontbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of font_item (one cell of the font grid); the int is the merged-class tag, 19. */
public final class FontItemBinding {
    public final View root;
    public final View tvFontName;

    /**
     * tag is accepted but not stored. Only root and tvFontName are kept.
     */
    public FontItemBinding(LinearLayout root, TextView tvFontName, int tag) {
        this.root = root;
        this.tvFontName = tvFontName;
    }
}
