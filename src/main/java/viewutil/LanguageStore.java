package viewutil;

import android.view.View;

/** Looks up a row's views for the hand-written view bindings; null when the layout lacks one. */
public final class LanguageStore {
    private LanguageStore() {
    }

    /**
     * Returns findViewById's result as is: null when no view has this id.
     */
    public static View findRequiredView(View root, int id) {
        return root.findViewById(id);
    }
}
