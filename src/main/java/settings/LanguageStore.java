package settings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The language row picked on the language screen (-1 while none is), and the row view lookup. */
public final class LanguageStore {
    public static int selectedPosition = -1;

    private LanguageStore() {
    }

    public static View findChild(View rootView, int id) {
        // Returns null when no child has that id. rootView itself is never matched.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
