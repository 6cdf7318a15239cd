package resources;

import com.jalvomex.photoslideshow.moviemaker.R;

/** The app's styleables under the names the custom views read. */
public final class StyleableAttrs {
    /**
     * The same array as R.styleable.ScaleCardLayout, not a copy.
     */
    public static final int[] ScaleCardLayout = R.styleable.ScaleCardLayout;

    private StyleableAttrs() {
    }
}
