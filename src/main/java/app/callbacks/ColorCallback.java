package app.callbacks;

import android.view.View;

/**
 * A pick in a list of colours or frames: a preview tap, and the confirmed pick with its position
 * and resource (-1 for none).
 */
public interface ColorCallback {
    /**
     * Empty by default, so an implementer only has to handle the confirmed pick.
     */
    default void onColorPreview(View view) {
    }

    void onColorSelected(View view, int position, int resId);
}
